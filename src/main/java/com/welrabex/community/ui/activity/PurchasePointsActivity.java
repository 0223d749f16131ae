/*
 * Screen where the user enters an amount, sees what it would earn and then places an order. A
 * TextWatcher on edit_pur_price checks each edit; for values of 1 or more it posts a
 * PresentedCount query and writes the reply into tv_pur_text. pur_save stores the text in mPrice
 * and posts an integralOrder request, and a successful reply opens StreePayActivity with the
 * returned order number. Both requests send the token stored under user_token, and the text and
 * toasts their OkHttp callbacks show are posted through runOnUiThread.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.IntegralOrderBean;
import com.welrabex.community.model.PurchasePointsBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PurchasePointsActivity extends BaseActivity {


    /**
     * Assigned by PurchasePointsActivity$$ViewBinder, which also routes the back, transfer and
     * save clicks to the public methods below.
     */
    ImageView ivBack;
    TextView title;
    TextView tv_transfer_recharge;
    EditText edit_pur_price;
    TextView tv_pur_save;
    TextView tv_pur_text;
    private  String TAG="PurchasePoints";

    /**
     * Amount captured by pur_save; initData's success path reads it again to build the money
     * extra, so it must be set before initData runs.
     */
    String mPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_points;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences title and edit_pur_price, so those fields must already be bound
        // when it runs.
        initView();
    }


    private void initView() {
        title.setText("缴纳服务费");
        edit_pur_price.addTextChangedListener(watcher);
    }
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Three cases: empty text shows the minimum-amount notice; a lone "." is cleared with
            // a toast; anything else is parsed and queried only when it is at least 1, so "0.5"
            // sends nothing while "12" calls integralOrder("12").
            if (!s.toString().isEmpty()) {//检查金额是否为空
                if(!s.toString().equals(".")){
                    if (Double.parseDouble(s.toString()) >= 1) {//检查金额是否小于1元
                        integralOrder(s.toString());
                    }
                }else{
                    // Clearing the field fires this watcher again with empty text, which takes the
                    // empty branch and shows the minimum-amount notice.
                    edit_pur_price.setText("");
                    ToastUtil.showShortToast("请输入正确的数字！");
                }

            }else {
                tv_pur_text.setText("缴纳金额不能少于1元");
            }
        }
    };

    /**
     * 根据金额查询可获得的消费券数量
     */
    private void integralOrder(String price) {
        // The same PresentedCount builder serves both requests; only the action name differs,
        // PresentedCount here versus integralOrder in initData.
        Map<String, String> params = RequestUrl.PresentedCount("Shop", "PresentedCount", SPUtils.getString(this, "user_token", "user_token"), price);
        OkHttpUtils.doPost("https://api.points-service.example/api", RequestUrl.withIdentifier(params), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
             ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is read whole as a string and parsed with Gson; a null bean gives no
                // visible result, and the response is closed after handling.
                ProgressDialog.disMiss();
                String json = response.body().string();

                PurchasePointsBean bean = new Gson().fromJson(json, PurchasePointsBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The message inserts the consumption and inventory counts from
                                // the returned data.
                                tv_pur_text.setText("获得消费券"+bean.getData().getConsumption_points()+"张（发放至商家用户账户），获得库存消费券"+bean.getData().getInventory_points()+"张");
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
    }
    /**
     * Creates the order for money: it shows a progress dialog and posts the integralOrder action.
     * On status 0 it opens StreePayActivity; any other status shows the server message as a toast.
     */
    private void initData( String money) {
        Map<String, String> params = RequestUrl.PresentedCount("Shop", "integralOrder", SPUtils.getString(this, "user_token", "user_token"), money);
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.points-service.example/api", RequestUrl.withIdentifier(params), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String json = response.body().string();
                IntegralOrderBean bean = new Gson().fromJson(json, IntegralOrderBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent(PurchasePointsActivity.this,StreePayActivity.class);
                                intent.putExtra("activiti","PurchasePointsActivity");
                                intent.putExtra("order_sn",bean.getData().getOrder_sn());
                                // money is normalised through Double: mPrice "12" becomes "12.0"
                                // and "12.50" becomes "12.5".
                                intent.putExtra("money",Double.parseDouble(mPrice)+"");
                                intent.putExtra("pay_type","taxform");
                                intent.putExtra("Recharge","taxform");
                                startActivity(intent);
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
    }


    public void pur_save() {
         mPrice = edit_pur_price.getText().toString();
        // Only emptiness is checked here; the value is not parsed until the order reply arrives.
        if (!mPrice.isEmpty()) {
            initData(mPrice);
        } else {
            ToastUtil.showLongToast("请输入购买数量");
        }

    }


    public void transfer_recharge() {
        // Calling finish after starting the other screen removes this one from the back stack, so
        // pressing back there does not return here.
        startActivity(new Intent(this, XianXiaZhuanZhangActivity.class));
        finish();
    }

    public void back() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume resets the form; through the watcher this also resets
        // tv_pur_text to the minimum-amount notice.
        edit_pur_price.setText("");
    }
}
