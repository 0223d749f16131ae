/*
 * Shows the outcome of a shop entry application and offers the next step. onCreate tints the
 * status bar, reads a stored preference and the "number" extra, then posts an EnterCheck request.
 * A status-0 answer fills in either the success or the failure layout, keeps the returned bean and
 * then chains the IsEnter request in is_settled, whose answer picks whether tv_jihuo or
 * tv_fail_info is shown. All view changes from the network callbacks are posted with
 * runOnUiThread. The clicks wired by the ViewBinder either finish the screen or open the shop or
 * application-details screen.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ExamineBean;
import com.welrabex.community.model.IsSettledBean;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.TextDataUtil;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SettledFailActivity extends BaseActivity {
    private String TAG = "SettledFail";
    private Intent intent;
    /**
     * A value of 1 selects the success layout; every other value, including the default 0, selects
     * the failure layout.
     */
    private int number;
    private String MXH_URL;
    /**
     * Starts as an empty instance from initView and is replaced by the server's bean on a status-0
     * answer; fail_info forwards whichever one is current.
     */
    private ExamineBean examineBean;
    /**
     * These view fields are package-private so that SettledFailActivity$$ViewBinder can assign and
     * clear them.
     */
    ImageView ivBack;
    ImageView iv_ruzhu_img;
    TextView title;
    TextView tv_fail_info;
    TextView tv_jihuo;
    TextView tv_ruzhu_title;
    TextView tv_settfail_info;
    @Override
    protected boolean hasToolBar() {
        // Reports no toolbar; the layout's own ivBack and title views serve as the header.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settled_fail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView dereferences title, so the bound views must exist once super.onCreate returns.
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        getMXH_URL();
        // initView has to run before shenhe_info, because the response handler reads number to
        // choose the layout.
        initView();
        shenhe_info();
    }

    private void getMXH_URL() {
        // Falls back to the literal "demo" when nothing is stored under that key.
        MXH_URL = SPUtils.getString(SettledFailActivity.this, "demo", "demo");

    }

    private void initView() {
        title.setText("入驻结果");
        examineBean = new ExamineBean();
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getInt yields 0 when the key is absent, which selects the failure layout; so do missing
        // extras altogether.
        number = bundle == null ? 0 : bundle.getInt("number");

    }

    private void shenhe_info() {
        String deviceId = UniqueIdentifierUtil.getIMEI(SettledFailActivity.this);
        SPUtils.getString(SettledFailActivity.this, "identifier", deviceId);
        // When no token is stored, the request carries the literal "user_token" instead.
        String token = SPUtils.getString(SettledFailActivity.this, "user_token", "user_token");
        String json = RequestUrl.examine_info("Shop", "EnterCheck", token);
        final Map<String, String> params = RequestUrl.withIdentifier(json);
        //加载框
        ProgressDialog.show(this,"");
        // The progress dialog is shown before posting, and each callback dismisses it first.
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                //隐藏加载框
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //隐藏加载框
                ProgressDialog.disMiss();
                // The response body is read once here; a null result from Gson skips all UI work
                // and goes straight to closing the response.
                final ExamineBean bean = new Gson().fromJson(response.body().string(), ExamineBean.class);
                if(bean!=null){
                    // Status 0 counts as success; any other status only toasts the server's
                    // message.
                    if(bean.getStatus()==0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Assigned on the UI thread, so fail_info, which is also a
                                // UI-thread click, sees the server's bean once it has arrived.
                                examineBean=bean;
                                // For example, number 1 shows the success image and hides the
                                // reason, while 0 or 2 shows the failure image, the reason text
                                // and the details button.
                                if(number==1){
                                    iv_ruzhu_img.setImageResource(R.mipmap.settlruzhu_chengong);
                                    tv_settfail_info.setVisibility(View.GONE);
                                    tv_ruzhu_title.setText("恭喜！入驻成功");
                                }else{
                                    iv_ruzhu_img.setImageResource(R.mipmap.settlruzhu_shibai);
                                    tv_settfail_info.setVisibility(View.VISIBLE);
                                    tv_fail_info.setVisibility(View.VISIBLE);
                                    tv_ruzhu_title.setText("很遗憾！入驻失败");
                                    // On failure the remark is read from getData(), which a status-0
                                    // answer may leave out.
                                    if (bean.getData() != null) {
                                        tv_settfail_info.setText("原因："+bean.getData().getShop_audit_remark());
                                    }
                                }
                                // 结果显示后再查入驻状态：审核通过可激活，未通过可查看资料
                                is_settled();
                            }
                        });
                    }else{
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
    }


    /**
     * Called only from the status-0 path of shenhe_info, after the layout has been chosen, so its
     * visibility changes override the ones made there.
     */
    private void is_settled() {
        String deviceId = UniqueIdentifierUtil.getIMEI(SettledFailActivity.this);
        SPUtils.getString(SettledFailActivity.this, "identifier", deviceId);
        String token = SPUtils.getString(SettledFailActivity.this, "user_token", "user_token");
        String json = RequestUrl.is_settled("Shop", "IsEnter", token);
        final Map<String, String> params = RequestUrl.withIdentifier(json);
        //加载框
        ProgressDialog.show(this,"");
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                //隐藏加载框
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //隐藏加载框
                ProgressDialog.disMiss();
                final IsSettledBean bean = new Gson().fromJson(response.body().string(), IsSettledBean.class);
                if(bean!=null){
                    if(bean.getStatus()==0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Tracing the cases: if shop_is_enter is 1 and shop_audit_status
                                // is 1, tv_jihuo is shown and tv_fail_info hidden; if the audit
                                // status is 2, the reverse happens. Any other pair, such as
                                // shop_is_enter 0 or audit status 3, leaves visibility as
                                // shenhe_info set it.
                                if(bean.getData()!=null &&bean.getData().getShop_is_enter()!=0 ){
                                    if(bean.getData().getShop_is_enter()==1 && bean.getData().getShop_audit_status()!=0){
                                        if(bean.getData().getShop_audit_status()==1){
                                            tv_fail_info.setVisibility(View.GONE);
                                            tv_jihuo.setVisibility(View.VISIBLE);
                                        }else  if(bean.getData().getShop_audit_status()==2){
                                            tv_fail_info.setVisibility(View.VISIBLE);
                                            tv_jihuo.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                // The response is closed only on this path; an exception thrown while reading the
                // body skips it.
                response.close();
            }
        });
    }




    /**
     * 返回
     */
    public void back() {
        finish();
    }

    /**
     * 进入入驻资料页面
     */
    public void fail_info() {
        // Navigation proceeds only when isNotFastClick() returns true.
        if (TextDataUtil.isNotFastClick()) {
            // The bundle carries examineBean under the key CompanySettl for RuZhuZiLiaoActivity,
            // and finishing here keeps this screen out of the back stack.
            if(examineBean!=null){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CompanySettl", examineBean);
                intent.setClass(this, RuZhuZiLiaoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 审核通过：进入我的店铺
     */
    public void jihuo() {
        // Finishing removes this result screen, so leaving MyShopActivity does not return here.
        startActivity(new Intent(this, MyShopActivity.class));
        finish();
    }
}
