/*
 * Screen for shipping an order. It loads carrier names from the server, lets the user pick one,
 * takes a tracking number and a remark, and posts the shipment. onCreate expects the bound views
 * to exist once super.onCreate returns, because initView writes to title right away. initData
 * fills expressList on the UI thread, and logisticsCode will not open the picker until that list
 * exists. submit sends the order_id from the launching intent together with the form text, and on
 * success it moves to MyShopActivity.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ExpressListBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class DeliverGoodsActivity extends BaseActivity {
    private String TAG = "CashWithdrawal";
    private String number = "";
    private String bid = "";
    private String pwd = "";
    private String bankNum = "";
    private String bankPlace = "";
    ImageView ivBack;
    TextView title;
    TextView tv_logisticsCode;
    EditText edit_deliveryNumber;
    EditText edit_remark;
    /**
     * Carrier names returned by the server. It stays null until initData gets a status-0 reply,
     * and logisticsCode uses that null to decide whether the picker can open.
     */
    private List<String> expressList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        title.setText("发货");
    }

    private void initData() {
        SPUtils.getString(DeliverGoodsActivity.this, "user_token", "user_token");
        // Builds the Shop/expressList request map, then adds the shared identifier fields before
        // the post.
        Map<String, String> parameters = RequestUrl.get_expressList("Shop", "expressList");
        parameters = RequestUrl.withIdentifier(parameters);
        ProgressDialog.show(DeliverGoodsActivity.this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", parameters, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the log and the dialog change, and expressList stays
                // null, so a tap on the carrier row shows the poor-network toast.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String json = response.body().string();
                // The body is parsed on the callback thread; status 0 means success, and any other
                // status shows the server's msg instead.
                final ExpressListBean bean = new Gson().fromJson(json, ExpressListBean.class);
                if (null != bean) {
                    if (bean.getStatus() == 0) {
                        // expressList is set on the UI thread, the same thread the click handler
                        // logisticsCode reads it on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                expressList = bean.getData();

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

    public void back() {
        finish();
    }

    /**
     * Of the fields, only the tracking number is checked; the carrier label and the remark are
     * sent as whatever text their views hold.
     */
    public void submit() {
//订单id  快递代码  快递单号  快递备注
        String order_id = getIntent().getExtras().getString("order_id");
        String express_code = tv_logisticsCode.getText().toString();
        String express_num = edit_deliveryNumber.getText().toString();
        String express_remark = edit_remark.getText().toString();



        // An empty tracking number stops the request before the dialog opens, so the dialog is
        // never left showing.
        if (TextUtils.isEmpty(express_num)) {
            ToastUtil.showLongToast("快递单号不能为空，请输入快递单号！");
            return;
        }
        Map<String, String> parameters = RequestUrl.deliverGoods("Shop", "deliverGoods", order_id, express_code, express_num, express_remark);
        parameters = RequestUrl.withIdentifier(parameters);
        ProgressDialog.show(DeliverGoodsActivity.this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", parameters, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String json = response.body().string();
                final TypeBean bean = new Gson().fromJson(json, TypeBean.class);
                if (null != bean) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast("发货成功！");
                                //清空堆栈，进入我的小店
                                //在新建的Intent中添加
                                Intent intent = new Intent(DeliverGoodsActivity.this, MyShopActivity.class);
                                // When MyShopActivity is already in the task, CLEAR_TOP finishes
                                // every activity above it, this one included, so Back will not
                                // return to the shipping form.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
    /**
     * Called from the carrier row. Before the list arrives it shows a toast, which keeps
     * showPickerView from getting a null list.
     */
    public void logisticsCode() {
        if (expressList == null) {
            ToastUtil.showLongToast("当前网络较差，请检查后再试！");
            return;
        }
        showPickerView();
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_logisticsCode.setText(expressList.get(options1));
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(expressList);
        pvOptions.show();
    }
}
