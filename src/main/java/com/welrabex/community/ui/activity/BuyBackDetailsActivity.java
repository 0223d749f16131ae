/*
 * Shows one buy-back order's details. It reads the order id from the launching intent, posts a
 * details request with the user's stored token and fills the bound text views from the JSON reply.
 * onCreate calls initView before initData because the request needs the id that initView sets. The
 * views must already be bound before initView runs, since it writes to title. The network callback
 * never touches views directly; each update is posted through runOnUiThread.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.BuyBackDetailsBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 订单详情*/
public class BuyBackDetailsActivity extends BaseActivity {

    ImageView ivBack;
    TextView title;

    //状态
    TextView tv_buy_status;
    // 类型
    TextView tv_buy_type;
    //现金数量
    TextView tv_buy_number;
    //手续费
    TextView tv_buy_rep;
    //应到账金额
    TextView tv_buy_price;
    //  收款人
    TextView tv_buy_name;
    //银行卡号
    TextView tv_buy_car;
    //银行
    TextView tv_buy_hub;
    //支行
    TextView tv_buy_zhub;
    //订单编号
    TextView tv_buy_sn;
    //创建时间
    TextView tv_buy_time;

    /**
     * This tag marks the log line written when the request fails.
     */
    private String TAG="BuyBackDetails";
    /**
     * The field stays empty until initView reads it from the intent, and it is sent as the order
     * id in the request.
     */
    private String id="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_back_details;
    }
    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, because initData reads id when it builds the request.
        initView();

        initData();
    }

    private void initView() {
        title.setText("兑换详情");
        //订单id
        id=getIntent().getExtras().getString("id");
    }

    private void initData() {
        // The request parameters are the module and action names, the token saved under
        // "user_token" and the order id, and RequestUrl.withIdentifier wraps them into the final
        // map.
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.IntegralRepurchaseDetails("Integral", "IntegralRepurchaseDetails", SPUtils.getString(this, "user_token","user_token"), id));
        // The progress dialog shown here is dismissed on both the failure path and the response
        // path.
        ProgressDialog.show(this,"");
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged, with no message for the user; String.valueOf
                // keeps a null exception message printable.
                Log.e(TAG,String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                Gson gson=new Gson();
                // string() reads the whole body at once. Gson returns null for an empty body, and
                // in that case nothing is shown and the response is only closed.
                final BuyBackDetailsBean bean=gson.fromJson(response.body().string(),BuyBackDetailsBean.class);
                if (bean!=null){
                    // A top-level status of 0 means success and fills the screen; any other value
                    // shows the server's msg in a toast.
                    if (bean.getStatus()==0){
                        BuyBackDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Order status codes map to labels: 0 pending review, 2 rejected,
                                // 3 paid. Any other code, 1 included, leaves the status text as it
                                // was in the layout.
                                if (bean.getData().getStatus()==0){//待审核
                                    tv_buy_status.setText("待审核");
                                }else if (bean.getData().getStatus()==2){
                                    tv_buy_status.setText("已驳回");
                                }else if (bean.getData().getStatus()==3){
                                    tv_buy_status.setText("已打款");
                                }
                                tv_buy_type.setText(bean.getData().getType());
                                // Money, service charge and amount due are turned into text before
                                // setText is called on them.
                                tv_buy_number.setText(bean.getData().getMoney()+"");
                                tv_buy_rep.setText(String.valueOf(bean.getData().getService_charge()));
                                tv_buy_price.setText(bean.getData().getShould_arrive()+"");
                                tv_buy_name.setText(bean.getData().getCardholder());
                                tv_buy_car.setText(bean.getData().getBanknum());
                                tv_buy_hub.setText(bean.getData().getBankname());
                                tv_buy_zhub.setText(bean.getData().getBankplace());
                                tv_buy_sn.setText(bean.getData().getWithdraw_sn());
                                tv_buy_time.setText(bean.getData().getCreatetime());
                            }
                        });
                    }else {
                        BuyBackDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                // The response is closed after both the success and the error-status branches have
                // been posted.
                response.close();
            }
        });
    }

    /**
     * The view binder calls this method when ivBack is clicked; it ends this activity.
     */
    public void back() {
        finish();
    }

}
