/*
 * Lists the member's saved cards of one kind and opens the matching edit screen when a row is
 * tapped. The "a" extra names the server list, picks the Gson target type and picks the edit
 * screen. onResume reloads the list each time the screen comes back. The response callback refills
 * two parallel lists on the UI thread: names holds each row's text and opens holds what that row's
 * tap runs.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.CardListBean;
import com.welrabex.community.model.ElectricityInfoBean;
import com.welrabex.community.model.OilCardPageBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The member's cards of one kind, as the server holds them ("a": Account/electricList, waterList
 * or oilCardList); a tap opens that card's edit screen.
 */
public class LifeCardListActivity extends BaseActivity {

    private String TAG = "LifeCardList";
    /**
     * Row texts, kept in step with opens: index i here and index i in opens belong to the same
     * card.
     */
    private final List<String> names = new ArrayList<>();
    /**
     * Click actions, one per row and in the same order as names; opens.get(position) relies on
     * both lists having equal length.
     */
    private final List<Runnable> opens = new ArrayList<>();
    /**
     * Wraps names directly, so refilling names and calling notifyDataSetChanged is enough to
     * redraw.
     */
    private ArrayAdapter<String> adapter;
    private String action;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_card_list;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once; the request, the parsing branch and the edit screen all depend on this value.
        action = getIntent().getStringExtra("a");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.lv_life_card);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        // The position comes from the adapter over names, so it indexes opens only because both
        // lists are filled together.
        list.setOnItemClickListener((parent, view, position, id) -> opens.get(position).run());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // again after an edit, so the list shows what was saved
        initData();
    }

    private void initData() {
        // Posts module "Account" with the list name as the action; if no token is stored, SPUtils
        // falls back to the key text itself.
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.cardList("Account", action, SPUtils.getString(this, "user_token", "user_token"))), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only logs, so the rows from the previous load stay on screen.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Gson needs the full generic type, which the anonymous TypeToken subclasses
                // capture. "oilCardList" parses items as oil card beans; every other action, such
                // as electricList or waterList, parses them as electricity entities.
                final CardListBean<?> bean = new Gson().fromJson(response.body().string(), "oilCardList".equals(action)
                        ? new TypeToken<CardListBean<OilCardPageBean.DataBean.CardDataBean>>() {}.getType()
                        : new TypeToken<CardListBean<ElectricityInfoBean.DataEntity>>() {}.getType());
                // The body was already read into a string above, so closing here does not lose
                // data.
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-zero status shows the server message and leaves the old rows and
                        // actions untouched.
                        if (bean.getStatus() != 0) {
                            ToastUtil.showShortToast(bean.getMsg());
                            return;
                        }
                        // Both lists are cleared together so their indices stay aligned for the
                        // click listener.
                        names.clear();
                        opens.clear();
                        for (Object item : bean.getData()) {
                            // The item's class follows from the TypeToken chosen above, so this
                            // check separates oil cards from the other two kinds.
                            if (item instanceof OilCardPageBean.DataBean.CardDataBean) {
                                OilCardPageBean.DataBean.CardDataBean card = (OilCardPageBean.DataBean.CardDataBean) item;
                                names.add(card.getCard_num());
                                // Oil cards pass the whole bean as the "data" extra rather than an
                                // id.
                                opens.add(() -> startActivity(new Intent(LifeCardListActivity.this, OilCardAddActivity.class).putExtra("data", card)));
                            } else {
                                ElectricityInfoBean.DataEntity card = (ElectricityInfoBean.DataEntity) item;
                                // Electricity and gas rows show the holder name, two spaces, then
                                // the card number.
                                names.add(card.getUsername() + "  " + card.getCard_num());
                                // electricList opens the electricity form and anything else opens
                                // the gas form; both receive 1 and the card's electric_id, while
                                // MainActivity opens the same forms with a "type" of 0.
                                opens.add("electricList".equals(action)
                                        ? () -> AddElectricityCardActivity.startActivity(LifeCardListActivity.this, 1, card.getElectric_id())
                                        : () -> QiAddActivity.startActivity(LifeCardListActivity.this, 1, card.getElectric_id()));
                            }
                        }
                        // Called only after both lists are rebuilt, so the redraw and the click
                        // indices agree.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
}
