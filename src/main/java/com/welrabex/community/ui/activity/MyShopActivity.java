/*
 * Shows the signed-in user's shop summary and routes taps to the related screens. Each onResume
 * posts a request carrying the stored user_token. On a status-0 reply the main thread fills in the
 * name, logo, status label, counters and ratio, and keeps the reply in shopBean along with togType
 * and gifNum. The click handlers, wired through ButterKnife, open other activities. Those that
 * need a shop_id or the merchant URL read shopBean and do nothing while it is still null, while
 * the settings and gift screens receive whatever togType and gifNum hold at that moment.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ShopBean;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 店铺首页
 */
public class MyShopActivity extends BaseActivity {

    private String TAG = "MyShop";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_shop_img)
    ImageView iv_shop_img;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_status)
    TextView tv_shop_status;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_dai_fa_huo)
    TextView tv_dai_fa_huo;
    @BindView(R.id.tv_sale_service)
    TextView tvShouHou;
    @BindView(R.id.tv_shop_knum)
    TextView tv_shop_knum;
    @BindView(R.id.tv_shop_pnum)
    TextView tv_shop_pnum;
    @BindView(R.id.title_right )
    ImageView title_right;
    @BindView(R.id.tv_code_ratio)
    TextView tv_code_ratio;

    /**
     * Last status-0 reply; null until the first such reply arrives, and never reset by a later
     * failure or non-zero status.
     */
    private ShopBean shopBean;
    private Intent intent;
    /**
     * Copy of is_give_inventory, sent to ShopSettingActivity as "type"; it is 0 before any load
     * succeeds.
     */
    private int togType;
    private int is_decoration = -1;

    /**
     * Inventory points as text, passed to GiftPointsActivity; empty until a load succeeds.
     */
    private String gifNum = "";

    @Override
    protected boolean hasToolBar() {
        // The layout supplies its own back button and title views, which this screen uses instead
        // of a toolbar.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        // initView writes into title, so it relies on the view fields being bound by the time
        // super.onCreate returns.
        initView();
    }

    private void initView() {
        title.setText("我的店铺");

    }

    private void initData() {
        // The token is read from preferences; if none is stored, the default string given here is
        // sent in its place.
        String params = RequestUrl.MyShop("Shop", "MyShop",
                SPUtils.getString(MyShopActivity.this, "user_token", "user_token"));

        Map<String, String> map = RequestUrl.withIdentifier(params);
        // Shown before the post and dismissed in both callbacks, so the dialog does not outlive
        // the request whether it fails or answers.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shopapp.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into a non-null string for the log
                // call.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();

                ResponseBody body = response.body();
                // string() reads the whole body in one go, and an OkHttp body can be consumed only
                // once, so the parsed bean is the only copy of the reply.
                final ShopBean bean =  new Gson().fromJson(body.string(), ShopBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        // Views and the fields the click handlers read are changed only inside
                        // runOnUiThread, so they change on the main thread whichever thread
                        // delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shopBean = bean;
                                ImageLoader.getInstance().displayImage(
                                        "https://image.shopapp.example" +bean.getData().getShop_logo(),
                                        iv_shop_img
                                );
                                tv_shop_name.setText(bean.getData().getShop_name());
                                // Statuses 0 to 3 each pick a label; any other value leaves the
                                // label showing its previous text.
                                if (bean.getData().getShop_status() == 0) {
                                    tv_shop_status.setText("未营业");
                                } else if (bean.getData().getShop_status() == 1) {
                                    tv_shop_status.setText("营业中");
                                } else if (bean.getData().getShop_status() == 2) {
                                    tv_shop_status.setText("已关闭");
                                } else if (bean.getData().getShop_status() == 3) {
                                    tv_shop_status.setText("暂停营业");
                                }
                                // Appending an empty string turns each count into its text form
                                // before it is shown.
                                tvGoodsCount.setText(bean.getData().getGoods_number() + "");
                                tvOrderCount.setText(bean.getData().getAll_order_count() + "");
                                tvWaitReceive.setText(bean.getData().getWait_pay_order_count() + "");
                                tv_dai_fa_huo.setText(bean.getData().getWait_deliver_goods_count() + "");
                                tvShouHou.setText(bean.getData().getRefund_order_count() + "");
                                tv_shop_knum.setText(bean.getData().getInventory_points() + "");
                                tv_shop_pnum.setText(bean.getData().getPayment_goods() + "");
                                togType = bean.getData().getIs_give_inventory();
                                is_decoration = bean.getData().getIs_decoration();
                                gifNum = bean.getData().getInventory_points();
                                // A code_ratio of 15, for example, is shown as "15%".
                                tv_code_ratio.setText(bean.getData().getCode_ratio()+"%");
                            }
                        });
                    } else {
                        // A non-zero status changes nothing: the views keep their previous values
                        // and shopBean keeps its previous reply.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                }
                // Reached only after parsing finishes; closing releases the response.
                response.close();
            }
        });
    }

    @OnClick(R.id.title_right)
    public void shop_setting() {
        Intent intent = new Intent(MyShopActivity.this, ShopSettingActivity.class);
        // togType is whatever the last successful load stored, or 0 if none has succeeded yet.
        intent.putExtra("type",togType);
        startActivity(intent);
    }

    @OnClick(R.id.tv_go_shop)
    public void go_shop() {
        Intent intent = new Intent(MyShopActivity.this, ShopDecorationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rel_tixian_det)
    public void tixian_det() {
        Intent intent = new Intent(MyShopActivity.this, WithdrawalsRecordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rel_payment_det)
    public void payment_det() {
        Intent intent = new Intent(MyShopActivity.this, PaymentDetailsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rel_cash_withdrawal)
    public void cash_cash_withdawal() {
        Intent intent = new Intent(MyShopActivity.this, CashWithdrawalActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rel_integral_det)
    public void integral_det() {
        Intent intent = new Intent(MyShopActivity.this, InventoryIntegralActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.line_shop_zs)
    public void shop_zs() {
        Intent intent = new Intent(MyShopActivity.this, GiftPointsActivity.class);
        // gifNum is the same inventory_points value shown in tv_shop_knum.
        intent.putExtra("gifNum", gifNum);
        startActivity(intent);
    }


    @OnClick(R.id.line_shop_point)
    public void shop_point() {
        Intent intent = new Intent(MyShopActivity.this, PurchasePointsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_me_skm)
    public void shouKuanMa() {
        Intent intent = new Intent(MyShopActivity.this, ShouKuanMaActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_me_skmblsz)
    public void shouKuanMaBili() {
        Intent intent = new Intent(MyShopActivity.this, ShouKuanMaBiLiActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.goods_manage_layout)
    public void goodsManage() {
        Intent intent = new Intent(MyShopActivity.this, GoodsManageActivity.class);
        // Needs shopBean, which is set only after a status-0 load; until then the tap does
        // nothing. The other handlers that read shop_id have the same need.
        if (shopBean == null) {
            return;
        }
        intent.putExtra("shop_id", shopBean.getData().getShop_id());
        startActivity(intent);
    }

    @OnClick(R.id.goods_order_layout)
    public void orderAll() {
        // Same null guard as goodsManage, but checked before the Intent is built.
        if (shopBean == null) {
            return;
        }
        Intent intent = new Intent(MyShopActivity.this, MyShopOrderActivity.class);
        intent.putExtra("shop_id", shopBean.getData().getShop_id());
        startActivity(intent);
    }

    @OnClick(R.id.rl_dai_fa_huo)
    public void daiFaHuo() {
        if (shopBean == null) {
            return;
        }
        Intent intent = new Intent(MyShopActivity.this, MerchantOrdersActivity.class);
        // MerchantOrdersActivity is opened with status 1 here, 2 from waitReceive and 3 from
        // returnOrder, each time with the shop's id.
        intent.putExtra("status", 1);
        intent.putExtra("shop_id", shopBean.getData().getShop_id());
        startActivity(intent);
    }

    @OnClick(R.id.wait_receive_layout)
    public void waitReceive() {
        if (shopBean == null) {
            return;
        }
        Intent intent = new Intent(MyShopActivity.this, MerchantOrdersActivity.class);
        intent.putExtra("status", 2);
        intent.putExtra("shop_id", shopBean.getData().getShop_id());
        startActivity(intent);
    }

    @OnClick(R.id.sale_service_layout)
    public void returnOrder() {
        if (shopBean == null) {
            return;
        }
        Intent intent = new Intent(MyShopActivity.this, MerchantOrdersActivity.class);
        intent.putExtra("status", 3);
        intent.putExtra("shop_id", shopBean.getData().getShop_id());
        startActivity(intent);
    }

    @OnClick(R.id.ll_bind_wx)
    public void bindWx() {
        if (shopBean == null) {
            return;
        }
        // The URL comes from the last status-0 reply and is passed on as it arrived.
        String url = shopBean.getData().getMerchant_url();
        Intent intent = new Intent(MyShopActivity.this, WebViewActivity.class);
        intent.putExtra("msg", "微信绑定商户号流程");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the counts refresh after coming back from any
        // screen opened here; each call shows a new progress dialog and sends a new request.
        initData();
    }
}
