/*
 * A form that creates a new card record or edits an existing one. Edit mode is chosen when the
 * starting intent has a "data" extra. In that case the card's current values are loaded from the
 * server, and the two choice buttons, both number fields and the phone field are filled from them.
 * Submitting checks the form in a fixed order, then posts either iolcardAdd or oilCardUpdate. The
 * activity finishes only when the response status is 0. The shared type string carries the chosen
 * card kind from the toggles, or from the loaded data, into the request.
 */
package com.welrabex.community.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.model.OilCardEditPage;
import com.welrabex.community.model.OilCardPageBean;
import com.welrabex.community.ui.adapter.ItemClickListener;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class OilCardAddActivity extends BaseTActivity implements ItemClickListener{
    private LinearLayout ll_zgsh,ll_zgsy;
    private TextView tv_btn,tv_zgsh,tv_zgsy;
    /**
     * "0" means no kind chosen yet and blocks submit. The ll_zgsy button sets "1" and the ll_zgsh
     * button sets "2", and the value is sent as this string.
     */
    private String type = "0";
    private EditText et_card_num,et_card_num_2,et_phone;
    /**
     * Filled from the oilCardEditPage response. The edit submit stays blocked while this is null.
     */
    OilCardEditPage.DataBean dataBean;
    /**
     * Only getCard_id() is read from it, both for the load request and for the update request.
     */
    OilCardPageBean.DataBean.CardDataBean cardDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_add);
        setTitleHeight();
        setStatusBarColor( Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ll_zgsh = findViewById(R.id.ll_zgsh);
        ll_zgsy = findViewById(R.id.ll_zgsy);
        tv_zgsh = findViewById(R.id.tv_zgsh);
        tv_zgsy = findViewById(R.id.tv_zgsy);
        tv_btn = findViewById(R.id.tv_btn);
        et_card_num = findViewById(R.id.et_card_num);
        et_card_num_2 = findViewById(R.id.et_card_num_2);
        et_phone = findViewById(R.id.et_phone);

        // Presence of the extra, not its value, selects edit mode. The load request below sends
        // the token and the card's id.
        if(getIntent().hasExtra("data")){
            cardDataBean = getIntent().getParcelableExtra("data");
            ((TextView)findViewById(R.id.tv_title)).setText("编辑");
            oilCardEditPage();
        }else {
            ((TextView)findViewById(R.id.tv_title)).setText("添加加油卡");
        }

        // Every tap runs the full validation again and may start a new request.
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iolcardAdd();
            }
        });
        // Both buttons are restyled on each tap. The chosen one gets orange_2_bg with white text
        // and the other gets orange_3_bg with black text, so only one looks selected.
        ll_zgsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                ll_zgsh.setBackgroundResource(R.drawable.orange_2_bg);
                ll_zgsy.setBackgroundResource(R.drawable.orange_3_bg);
                tv_zgsh.setTextColor(Color.WHITE);
                tv_zgsy.setTextColor(Color.BLACK);
            }
        });
        ll_zgsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                ll_zgsy.setBackgroundResource(R.drawable.orange_2_bg);
                ll_zgsh.setBackgroundResource(R.drawable.orange_3_bg);
                tv_zgsy.setTextColor(Color.WHITE);
                tv_zgsh.setTextColor(Color.BLACK);
            }
        });
    }
    /**
     * Shows the progress dialog and dismisses it in both callbacks. On status 0 it posts the form
     * update with runOnUiThread, because the callback is not assumed to run on the main thread.
     */
    private void oilCardEditPage(){
        String params= RequestUrl.oilCardEditPage("Account", "oilCardEditPage",
                SPUtils.getString(getContext(), "user_token", "user_token"), cardDataBean.getCard_id());
        Map<String, String> map = RequestUrl.withIdentifier(params);
        ProgressDialog.show(OilCardAddActivity.this, "");
        OkHttpUtils.doPost("https://api.app.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // The body can be read only once. Its string is parsed straight into the edit page
                // model.
                final OilCardEditPage bean = new Gson().fromJson(response.body().string(), OilCardEditPage.class);
                // This is assigned before the status is checked. iolcardAdd only tests it for
                // null.
                dataBean = bean.getData();
                if (bean.getStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Server type 1 selects the ll_zgsy button. Any other value selects
                            // ll_zgsh with the same styling a manual tap would give.
                            if(bean.getData().getType() == 1){
                                type = "1";
                                ll_zgsy.setBackgroundResource(R.drawable.orange_2_bg);
                                ll_zgsh.setBackgroundResource(R.drawable.orange_3_bg);
                                tv_zgsy.setTextColor(Color.WHITE);
                                tv_zgsh.setTextColor(Color.BLACK);
                            }else {
                                type = "2";
                                ll_zgsh.setBackgroundResource(R.drawable.orange_2_bg);
                                ll_zgsy.setBackgroundResource(R.drawable.orange_3_bg);
                                tv_zgsh.setTextColor(Color.WHITE);
                                tv_zgsy.setTextColor(Color.BLACK);
                            }
                            et_card_num.setText(bean.getData().getCard_num());
                            // Both number fields get the same value, so the match check in
                            // iolcardAdd passes unless the user edits one of them.
                            et_card_num_2.setText(bean.getData().getCard_num());
                            et_phone.setText(bean.getData().getCard_mobile());
                        }
                    });
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
                response.close();
            }
        });
    }
    /**
     * The checks run in order: kind chosen, first number, second number, numbers equal, phone. The
     * first failure shows a toast and returns, and an empty field's toast reuses that field's hint
     * text.
     */
    private void iolcardAdd(){
        if(type.equals("0")){
            ToastUtils.showLong("请选择油卡类型");
            return;
        }
        if(TextUtils.isEmpty(et_card_num.getText().toString())){
            ToastUtils.showLong(et_card_num.getHint().toString());
            return;
        }
        if(TextUtils.isEmpty(et_card_num_2.getText().toString())){
            ToastUtils.showLong(et_card_num_2.getHint().toString());
            return;
        }
        // This is an exact string compare with no trimming, so "123 " and "123" count as
        // different.
        if(!et_card_num.getText().toString().equals(et_card_num_2.getText().toString())){
            ToastUtils.showLong("两次卡号请保持一致");
            return;
        }
        if(TextUtils.isEmpty(et_phone.getText().toString())){
            ToastUtils.showLong(et_phone.getHint().toString());
            return;
        }
        // The token is read again on each submit rather than cached.
        String token = SPUtils.getString(getContext(), "user_token", "user_token");
        String api_name = "iolcardAdd";
        String params;
        // Edit mode posts oilCardUpdate with the card's id. Otherwise iolcardAdd is posted
        // without an id. Both send the number from the first field only.
        if(getIntent().hasExtra("data")){
            // edit data not loaded yet: fetch it first instead of submitting
            if(dataBean == null){
                oilCardEditPage();
                return;
            }
            api_name = "oilCardUpdate";
            params= RequestUrl.oilCardUpdate("Account", api_name, token,
                    cardDataBean.getCard_id(), et_card_num.getText().toString(),
                    et_phone.getText().toString(),type);
        }else {
            params= RequestUrl.iolcardAdd("Account", api_name, token,
                    et_card_num.getText().toString(),
                    et_phone.getText().toString(),type);
        }
        Map<String, String> map = RequestUrl.withIdentifier(params);
        ProgressDialog.show(OilCardAddActivity.this, "");
        OkHttpUtils.doPost("https://api.app.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog closes before parsing, so it is gone whatever the status turns out to
                // be.
                ProgressDialog.disMiss();
                final OilCardPageBean bean = new Gson().fromJson(response.body().string(), OilCardPageBean.class);
                // On status 0 the server message is shown and the activity closes. On any other
                // status only the message is shown and the form stays open for another try.
                if (bean.getStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong(bean.getMsg());
                            finish();
                        }
                    });
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
                response.close();
            }
        });
    }

    /**
     * Required by ItemClickListener. It does nothing here.
     */
    @Override
    public void itemClick(int id, int position) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng calls in onResume and onPause form a pair that brackets the time this screen
        // is visible. Both are needed for the session to be measured.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
