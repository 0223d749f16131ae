/*
 * Shows the user's points screen. onCreate sets the title and reads a name-authentication flag
 * from the launching intent. Every onResume posts a points request, and on a zero status the
 * response fills the conversion rate, the fee and two balances into the bound TextViews on the UI
 * thread, while a non-zero status shows the server message as a toast instead. Row clicks, wired
 * by the ViewBinder, open detail, record and repurchase screens, and the repurchase row first
 * sends unauthenticated users to a dialog that offers the real-name screen. Views must be bound
 * before initView runs, because it writes the title.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.PointsBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class MyPointsActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_integral_huigou)
    LinearLayout line_integral_huigou;
    @BindView(R.id.line_repurchase_record)
    LinearLayout line_repurchase_record;
    @BindView(R.id.line_tongying_integral)
    LinearLayout line_tongying_integral;
    @BindView(R.id.line_xiaofei_integral)
    LinearLayout line_xiaofei_integral;
    @BindView(R.id.tv_points_xf)
    TextView tv_points_xf;
    @BindView(R.id.tv_points_ty)
    TextView tv_points_ty;
    /**
     * Shared by the two detail handlers, and each of them overwrites it before starting the
     * activity.
     */
    private Intent intent;
    @BindView(R.id.tv_points_lv)
    TextView tv_points_lv;
    @BindView(R.id.tv_points_fei)
    TextView tv_points_fei;
    private String TAG = "MyPoints";
    /**
     * Set once in initView and never refreshed, so finishing real-name authentication from the
     * dialog does not change it while this activity instance lives. A value of 0 routes the
     * repurchase row to the dialog.
     */
    private int is_name_auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the balances each time the user comes
        // back, such as after returning from one of the screens opened by the row clicks.
        initData();
    }

    private void initView() {
        title.setText("用户中心");
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing "trueName" extra (or no
        // extras at all) counts as not authenticated in integral_huigou.
        is_name_auth = extras == null ? 0 : extras.getInt("trueName");
    }

    private void initData() {
        // The request parameters are built by RequestUrl from two fixed names and the value read
        // through SPUtils under user_token, then passed through withIdentifier.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.Integral("Member", "Integral", SPUtils.getString(this,"user_token", "user_token")));
        // The progress dialog opens before the request and is dismissed in both callbacks, so
        // either outcome closes it.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null", so Log.e
                // still receives a message.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // Views are updated only inside runOnUiThread below, so the writes happen on the
                // main thread whatever thread delivers this callback.
                PointsBean bean = new Gson().fromJson(response.body().string(), PointsBean.class);
                // A null bean, which Gson returns for an empty body, is skipped without any
                // message, and the previous values stay on screen.
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BigDecimal consumptionPoints = new BigDecimal(bean.getData().getConsumption_points());
                                BigDecimal generalPoints = new BigDecimal(bean.getData().getGeneral_points());

                                tv_points_lv.setText("转换率"+bean.getData().getEveryday_conversion());
                                tv_points_fei.setText("（转换手续费"+bean.getData().getConversion_service()+")");
                                // setScale(2, FLOOR) rounds toward negative infinity to two
                                // decimals, so 12.345 becomes 12.34 and -1.005 becomes -1.01.
                                // Adding to ZERO keeps that value and scale, and concatenating
                                // with "" turns it into the displayed text.
                                tv_points_xf.setText(BigDecimal.ZERO.add(consumptionPoints.setScale(2, RoundingMode.FLOOR)) + "");
                                tv_points_ty.setText(BigDecimal.ZERO.add(generalPoints.setScale(2, RoundingMode.FLOOR)) + "");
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
                // Reached for null beans and for both status branches, after the body has already
                // been read.
                response.close();
            }
        });
    }

    /**
     * 实名认证界面
     */
    private void real_name() {
        // The dialog is created empty and filled with the inflated real_name_dialog view. Both
        // buttons dismiss it, and only the confirm button also opens RealNameActivity.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = View.inflate(this, R.layout.real_name_dialog, null);
        TextView tv_real_cancle = dialogView.findViewById(R.id.tv_real_cancle);
        TextView tv_real_name = dialogView.findViewById(R.id.tv_real_name);
        tv_real_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_real_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MyPointsActivity.this, RealNameActivity.class);
                startActivity(intent);
            }
        });
        dialog.setView(dialogView);
        dialog.show();
        // The window size is set after show, because the dialog's window layout is applied when it
        // is shown and would otherwise replace the WRAP_CONTENT sizes.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.line_tongying_integral)
    public void tongying_integral() {
        intent = new Intent(this, IntegralDetailsActivity.class);
        // The two detail rows open the same IntegralDetailsActivity and differ only in this
        // "class" extra, which is generalIntegralDetails here and detailedConsumptionPoints for
        // the consumption row.
        intent.putExtra("class","generalIntegralDetails");
        startActivity(intent);
    }

    @OnClick(R.id.line_xiaofei_integral)
    public void xiaofei_integral() {
      intent = new Intent(this, IntegralDetailsActivity.class);
        intent.putExtra("class","detailedConsumptionPoints");
        startActivity(intent);
    }

    @OnClick(R.id.line_repurchase_record)
    public void repurchase_record() {
        startActivity(new Intent(this, RepurchaseRecordsActivity.class));
    }

    @OnClick(R.id.line_integral_huigou)
    public void integral_huigou() {
        // Only the value 0 shows the real-name dialog, and any non-zero value read from the intent
        // opens RepurchasePointsActivity directly.
        if (is_name_auth == 0) {
            real_name();
        } else {
            startActivity(new Intent(this, RepurchasePointsActivity.class));
        }
    }

    @OnClick(R.id.line_integral_zhixiao)
    public void zhiXiao(){
        startActivity(new Intent(this, ZhiXiaoFenRunActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_points;
    }

    @Override
    protected boolean hasToolBar() {
        // Returning false leaves the header to the layout's own back button and title, which this
        // activity binds and handles itself.
        return false;
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }
}
