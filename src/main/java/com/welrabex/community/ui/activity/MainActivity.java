/*
 * Serves as the home screen: initEntries fills two parallel lists, a row label in names and a
 * ready-made Intent in intents, and a row tap starts intents.get(position). The red-packet and
 * settle-result intents are also kept in fields, so the two requests in onResume can update their
 * extras. The list's next tap then carries the newest values, because the same Intent objects sit
 * in the list. A broadcast receiver is registered in onCreate and removed in onDestroy.
 */
package com.welrabex.community.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.IsSettledBean;
import com.welrabex.community.model.MineBean;
import com.welrabex.community.ui.util.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The home screen: one entry for each screen that no other screen opens.
 */
public class MainActivity extends BaseActivity {

    /**
     * Row labels, in the same order as intents.
     */
    private final List<String> names = new ArrayList<>();
    /**
     * Intents started on tap; entry appends to this list and to names together, so indices match.
     */
    private final List<Intent> intents = new ArrayList<>();
    /**
     * The same object as the 我的红包 entry in intents; onResume rewrites its "trueName" extra.
     */
    private Intent hongbao;
    /**
     * The same object as the 入驻结果 entry in intents; onResume rewrites its "number" extra.
     */
    private Intent ruzhu;

    /** WoDeZuJi's 去逛逛 broadcasts "com.welrabex.business" with data "1": open the product list. */
    private final BroadcastReceiver business = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other data value, or none, is ignored.
            if ("1".equals(intent.getStringExtra("data"))) {
                // Opens the product list with empty category and keywords, the same as its home
                // entry.
                startActivity(new Intent(context, ShangPingLieBiaoActivity.class).putExtra("category_id", "").putExtra("keywords", ""));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is built, so the adapter and the click listener see the
        // filled lists.
        initEntries();
        ListView list = findViewById(R.id.list_main);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The tapped position indexes intents directly, relying on initEntries keeping it aligned
        // with names.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
        // The same receiver instance is unregistered in onDestroy; the two calls pair one to one
        // per activity instance.
        registerReceiver(business, new IntentFilter("com.welrabex.business"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(business);
    }

    /**
     * The signed-in member's states: real name (for 我的红包),
     * pay password (SPUtils, read by the pay screens) and the shop's audit result (for 入驻结果).
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read once and used by both requests below; with no stored token the fallback is the key
        // text.
        String token = SPUtils.getString(this, "user_token", "user_token");
        // Member/MyHome on the community API supplies the auth and pay-password flags.
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.personal_center("Member", "MyHome", token)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("Main", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final MineBean bean = new Gson().fromJson(response.body().string(), MineBean.class);
                // A null bean, such as from an empty body, or a non-zero status leaves the extras
                // at their previous values, which start at 0.
                if (bean != null && bean.getStatus() == 0) {
                    runOnUiThread(() -> {
                        // Runs on the UI thread, the same thread that starts the intent on tap, so
                        // a tap never sees a half-written extra.
                        hongbao.putExtra("trueName", bean.getData().getIs_name_auth());
                        // Stored as text; for example an int flag 1 is saved as "1" for the pay
                        // screens to read.
                        SPUtils.saveString(MainActivity.this, "is_set_paypwd", String.valueOf(bean.getData().getIs_set_paypwd()));
                    });
                }
                // Closed after the body has been read and parsed.
                response.close();
            }
        });
        // Shop/IsEnter on the shop API supplies the shop's audit status.
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.is_settled("Shop", "IsEnter", token)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("Main", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final IsSettledBean bean = new Gson().fromJson(response.body().string(), IsSettledBean.class);
                if (bean != null && bean.getStatus() == 0) {
                    // Updates the settle-result intent in place; as with hongbao, the next tap on
                    // that row carries the value.
                    runOnUiThread(() -> ruzhu.putExtra("number", bean.getData().getShop_audit_status()));
                }
                response.close();
            }
        });
    }

    /**
     * Returns the stored Intent, so putExtra chained by the caller changes the very Intent that a
     * tap will start.
     */
    private Intent entry(String name, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        names.add(name);
        intents.add(intent);
        return intent;
    }

    private void initEntries() {
        // Account & security
        entry("设置", SettingActivity.class);
        entry("设置支付密码", SetPayPwdActivity.class);

        // Points, wallet & payment
        hongbao = entry("我的红包", MyPointsActivity.class).putExtra("trueName", 0);
        entry("我的钱包", WoDeQianBaoActivity.class);

        // Shop owner
        entry("我的店铺", MyShopActivity.class);
        // Starts with number 0 until IsEnter answers.
        ruzhu = entry("入驻结果", SettledFailActivity.class).putExtra("number", 0);
        entry("店铺二维码", ShopErCodeActivity.class);
        entry("修改礼品店名称", UpdateGiftShopNameActivity.class);

        // Goods & shopping
        entry("商品列表", ShangPingLieBiaoActivity.class).putExtra("category_id", "").putExtra("keywords", "");
        entry("活动专区", MoveActivity.class);
        entry("新品专区", NewZuanQuActivity.class);
        entry("礼品商城", LiPingShangChengActivity.class);

        // Life cards, fans & footprints
        entry("新增电费缴费", AddElectricityCardActivity.class).putExtra("type", 0);
        entry("添加天然气", QiAddActivity.class).putExtra("type", 0);
        entry("添加加油卡", OilCardAddActivity.class);
        // "a" chooses which server list LifeCardListActivity loads, and "title" sets its heading;
        // the three entries below differ only in these.
        entry("电费缴费账户", LifeCardListActivity.class).putExtra("a", "electricList").putExtra("title", "电费缴费账户");
        entry("天然气账户", LifeCardListActivity.class).putExtra("a", "waterList").putExtra("title", "天然气账户");
        entry("我的加油卡", LifeCardListActivity.class).putExtra("a", "oilCardList").putExtra("title", "我的加油卡");
        entry("粉丝中心", MyFansHomeActivity.class);
        entry("我的粉丝统计", WoDeFenSiActivity.class);
        entry("我的足迹", WoDeZuJiActivity.class);
        entry("联系我们", ContactUsActivity.class);
        entry("消息中心", MessageCenterActivity.class);
        entry("联通选号", LiantongXuanHaoActivity.class);

        // Agent
        entry("代理管理", AgentManagementActivity.class);
    }
}
