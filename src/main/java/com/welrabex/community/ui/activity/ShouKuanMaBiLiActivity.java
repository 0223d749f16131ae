/*
 * Lets a shop user set a percentage ratio that must fall inside limits supplied by the server.
 * onCreate tints the status bar, sets the title and calls initData, which posts a request for the
 * limits. On status 0 its callback stores code_min and code_max on the UI thread and shows the
 * range in tv_tips. A tap on save runs setShouKuanMaBiLi, which checks the typed number against
 * those limits before posting the update and closes the screen when the server accepts it.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.GeneralPointBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ShouKuanMaBiLiActivity extends BaseActivity {
    ImageView ivBack;
    TextView   title;
    EditText   et_shoukuan_number;
    TextView   tv_tips;
    TextView   tv_save;
    /**
     * Lower and upper limits are kept as strings from the server. They stay null until initData
     * succeeds, and setShouKuanMaBiLi treats null as limits not yet loaded.
     */
    private String code_min;
    private String code_max;
    private String                       TAG     ="ShouKuan";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_kuan_ma_bili;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        initView();
        initData();
    }

    private void initView() {
        title.setText("交平台费比例设定");
        getIntent().getStringExtra("result");
    }

    /**
     * Sends the typed ratio only if it lies within the loaded bounds, inclusive at both ends. With
     * limits 5 and 20, both 5 and 20 pass and 21 is rejected; with no bounds loaded nothing is sent.
     */
    private void setShouKuanMaBiLi() {
        String number=et_shoukuan_number.getText().toString();
        if (TextUtils.isEmpty(number)){
           ToastUtil.showLongToast("请输入红包码比例");
        }else if (code_min == null || code_max == null){
            ToastUtil.showLongToast("当前网络较差，请检查后再试！");
        }else {
            // Integer.parseInt accepts only whole numbers within int range; text such as "5.5"
            // makes it throw NumberFormatException.
            int bili=Integer.parseInt(number);
            // The int is widened to double for the comparison, so fractional limits work: with a
            // minimum of "5.5", an input of 6 passes and 5 fails.
            if (bili>=Double.parseDouble(code_min)&&bili<=Double.parseDouble(code_max)){
                // The raw typed text is sent, not the parsed int, so an input such as "05" reaches
                // the server with its leading zero.
                String url = RequestUrl.shouKuanMaBiLi("Shop", "updateInfo", SPUtils.getString(ShouKuanMaBiLiActivity.this, "user_token", "user_token"),number);
                Map<String, String> params = RequestUrl.withIdentifier(url);
                // This dialog is dismissed in both callbacks below, whether the request fails or a
                // response arrives.
                ProgressDialog.show(ShouKuanMaBiLiActivity.this, "");
                OkHttpUtils.doPost("https://api.community.example/api", params, new OkHttpCallback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed update only logs and closes the dialog; unlike initData, it
                        // shows no toast.
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ProgressDialog.disMiss();
                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The dialog is dismissed before the body is parsed, so an exception
                        // thrown by Gson does not leave it open.
                        ProgressDialog.disMiss();
                        Gson gson = new Gson();
                        String body = response.body().string();
                        // Gson returns null for an empty body; in that case neither toast is shown
                        // and the response is simply closed.
                        final TypeBean bean = gson.fromJson(body, TypeBean.class);
                        if (bean != null) {
                            if (bean.getStatus() == 0) {
                                // Toasts and finish are posted with runOnUiThread so that they run
                                // on the UI thread, whatever thread this callback comes on.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast("红包码比例设置成功");
                                        ShouKuanMaBiLiActivity.this.finish();
                                    }
                                });

                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast(bean.getMsg());
                                    }
                                });
                            }
                        }
                        response.close();
                    }
                });
            }else{
                // Reached when the number falls below code_min or above code_max.
                ToastUtil.showLongToast("请输入正确的红包码比例");
            }
        }
    }

    private void initData() {
        String url= RequestUrl.getGeneralPoints("Shop","getGeneralPoints",
                SPUtils.getString(ShouKuanMaBiLiActivity.this,"user_token","user_token"));
        Map<String, String> params = RequestUrl.withIdentifier(url);
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG,String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLongToast("当前网络较差，请检查后再试！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                Gson gson=new Gson();
                String body=response.body().string();
                final GeneralPointBean bean=gson.fromJson(body, GeneralPointBean.class);
                if (bean!=null){
                    if (bean.getStatus()==0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The limits are written on the UI thread, the same thread where
                                // setShouKuanMaBiLi reads them. A save tap therefore sees both
                                // values or neither.
                                code_min=bean.getData().getCode_min();
                                code_max=bean.getData().getCode_max();
                                // With limits "5" and "20", the tip shows the range as 5%～20%.
                                tv_tips.setText("红包码比例限制范围"+code_min+"%～"+code_max+"%");
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A non-zero status leaves code_min and code_max null, so every
                                // later save stops at the branch that asks the user to check the
                                // network.
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    /**
     * Called by the binder's click listener on the back icon; it closes the screen without saving
     * anything.
     */
    public void banck(){
        finish();
    };
    /**
     * Called by the binder's click listener on tv_save.
     */
    public void save(){
        setShouKuanMaBiLi();
    };
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so that the analytics library can track the time the
        // user spends on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
