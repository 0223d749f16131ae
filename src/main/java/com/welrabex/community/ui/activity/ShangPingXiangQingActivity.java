/*
 * Shows one product's detail screen: banner images, price, shop info, a review preview and the
 * HTML description, with actions to buy, add to cart, share and contact customer service. onCreate
 * prepares the QQ and WeChat share clients, reads stored values and registers a local broadcast
 * receiver. It then runs initView, which reads the product id from the Intent, posts a footprint
 * request and sets up the banner, followed by initData, which fetches the detail. Network
 * callbacks arrive on a background thread and post view work back with runOnUiThread. The parsed
 * shangPingBean is shared by the purchase dialog, share and shop handlers, several of which do
 * nothing until it has loaded. Purchase choices come back from MyCustomDialog through addCar and
 * shopIng, and a token still holding its default value routes the user to login.
 */
package com.welrabex.community.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.config.Config;
import com.welrabex.community.model.ShangPingBean;
import com.welrabex.community.model.TagBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.adapter.ProdcutShuXinAdapter;
import com.welrabex.community.ui.adapter.ShangPingBannerAdapter;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.StringUtil;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.util.WebSetUtils;
import com.welrabex.community.ui.widget.CircleImageView;
import com.welrabex.community.ui.widget.dialog.MyCustomDialog;
import com.welrabex.community.ui.widget.dialog.PopWindowUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements MyCustomDialog.InitClickHelp. The purchase dialog reports the chosen SKU id,
 * quantity, logistics mode, attribute label and stock back through addCar and shopIng.
 */
public class ShangPingXiangQingActivity extends BaseActivity implements MyCustomDialog.InitClickHelp{
    private String TAG = "ShangPingXiangQing";
    /**
     * The current purchase dialog, replaced each time initDialog runs. add_shop_car's success path
     * and shopIng dismiss it, so both assume initDialog has opened it.
     */
    MyCustomDialog dialogView;
    /**
     * The parsed detail response. It is null until initData's request has been parsed, and it is
     * then read by the dialog, share and shop handlers.
     */
    private ShangPingBean shangPingBean;
    private TagBean tagBean;
    /**
     * Set when the detail loads and sent as goods_name in the order JSON built by shopIng.
     */
    private String productName;
    private ProdcutShuXinAdapter prodcutShuXinAdapter;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.rel_shangping_buttom)
    RelativeLayout rel_shangping_buttom;
    @BindView(R.id.tv_xiangqing_share)
    TextView tv_xiangqing_share;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.scro_shangping)
    ScrollView scro_shangping;
    @BindView(R.id.tv_product_det)
    TextView tv_product_det;

    @BindView(R.id.roll_pagerView)
    RollPagerView roll_pagerView;
    @BindView(R.id.ali_prduct_name)
    TextView ali_prduct_name;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;//价格
    @BindView(R.id.tv_product_discount)
    TextView tv_product_discount;//折扣
    @BindView(R.id.tv_yihsou)
    TextView tv_yihsou;
    @BindView(R.id.tv_fahuo_address)
    TextView tv_fahuo_address;
    @BindView(R.id.line_server_left)
    LinearLayout line_server_left;
    @BindView(R.id.line_server_right)
    LinearLayout line_server_right;
    @BindView(R.id.rel_server)
    RelativeLayout rel_server;
    @BindView(R.id.tv_entend_attr)
    TextView tv_entend_attr;
    @BindView(R.id.tv_product_sku)
    TextView tv_product_sku;
    @BindView(R.id.wv_shangping_det)
    WebView wv_shangping_det;
    @BindView(R.id.tv_add_car)
    TextView tv_add_car;
    @BindView(R.id.tv_lijie_shop)
    TextView tv_lijie_shop;
    @BindView(R.id.tv_fahuo_local)
    TextView tv_fahuo_local;
    @BindView(R.id.rel_guige)
    RelativeLayout rel_guige;
    @BindView(R.id.rel_shuxin)
    RelativeLayout rel_shuxin;
    @BindView(R.id.tv_freight_attr)
    TextView tv_freight_attr;
    @BindView(R.id.tv_rece_address)
    TextView tv_rece_address;
    @BindView(R.id.iv_back_img)
    ImageView iv_back_img;
    @BindView(R.id.tv_banan_page)
    TextView tv_banan_page;
    @BindView(R.id.iv_shopcar_img)
    ImageView iv_shopcar_img;
    @BindView(R.id.rel_freight)
    RelativeLayout rel_freight;
    @BindView(R.id.rel_white_title)
    RelativeLayout rel_white_title;
    @BindView(R.id.pBack)
    ImageView pBack;
    @BindView(R.id.pTitle)
    TextView pTitle;
    @BindView(R.id.rel_is_super)
    RelativeLayout rel_is_super;
    @BindView(R.id.line_click_home)
    LinearLayout line_click_home;
    @BindView(R.id.line_click_kefu)
    LinearLayout line_click_kefu;
    @BindView(R.id.iv_shop_image)
    ImageView iv_shop_image;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_camp)
    TextView tv_shop_camp;
    @BindView(R.id.tv_go_shop)
    TextView tv_go_shop;
    @BindView(R.id.tv_product_full)
    TextView tv_product_full;
    @BindView(R.id.tv_user_integral)
    TextView tv_user_integral;//消费券
    @BindView(R.id.iv_custom_img)
    CircleImageView iv_custom_img;
    @BindView(R.id.tv_custom_name)
    TextView tv_custom_name;
    @BindView(R.id.tv_custom_content)
    TextView tv_custom_content;
    private ShangPingBannerAdapter pingBannerAdapter;
    /**
     * Holds full image URLs for the banner and is rebuilt by initData. Its first entry also serves
     * as the share thumbnail in wx, WXshareImage and getBitmap.
     */
    private List<String> urlList = new ArrayList<>();
    private Intent intent;
    /**
     * The product id taken from the launching Intent's extras. It is sent with the footprint,
     * detail, cart and order requests and is placed in every share link.
     */
    private String p_id;
    /**
     * The user token from preferences. The literal user_token is the default returned when nothing
     * is saved, and the login checks treat that value as signed out. onResume refreshes it so a
     * login finished on another screen is seen on return.
     */
    private String token;
    private MsgReceiver msgReceiver;
    private Fragment fragment;
    private int is_may_car=0;
    private int iscar=0;
    private Tencent tencent;
    private String p_images;
    private String center;
    private IWXAPI api;
    private MyCustomDialog customDialog;
    private      String MXH_URL ;
    /**
     * These values are URL-encoded in initView before being concatenated into the customer-service
     * query strings. Spaces or ampersands in a name therefore cannot split the query.
     */
    private String visiter_id="";
    private String visiter_name="";
    private String avatar="";
    private String product = "";
    private int product_type;//0 正常 1虚拟

    /**
     * The order of steps matters. Status bar tint and share clients come first, then getMXH_URL
     * registers the receiver and loads the token, and only after that do initView and initData
     * start their requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        // The QQ client used later by qqfriend_share, created under the configured app id.
        tencent=Tencent.createInstance(Config.APP_ID, this);
        // The WeChat client used by WXshareImage. It is registered once here under its app id
        // before any sendReq call can happen.
        api = WXAPIFactory.createWXAPI(this, Config.WXAPP_ID,false);
        api.registerApp(Config.WXAPP_ID);
        getMXH_URL();
        initView();
        initData();
    }

    /**
     * Besides reading the stored address and token, this registers msgReceiver for the close
     * broadcast. onDestroy unregisters it, so the two must stay paired.
     */
    private void getMXH_URL() {
        MXH_URL=SPUtils.getString(this, "demo", "demo");
        token = SPUtils.getString(this, "user_token", "user_token");
        //注册广播接收器
        msgReceiver = new MsgReceiver();
        // Only the single action added below is delivered. Because LocalBroadcastManager is used,
        // the broadcast stays within this app's process.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrabex.business.procuct");
        LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, filter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shang_ping_xiang_qing;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /**
     * Sets the tab and header labels, reads the visitor fields used by customer service, takes the
     * product id, starts the footprint request and attaches the banner adapter.
     */
    private void initView() {
        title.setText("商品");
        tv_title2.setText("详情");
        pTitle.setText("商品详情");
        // Encoded once here because kefuDialog concatenates these values directly into URL query
        // strings.
        visiter_id=Uri.encode(SPUtils.getString(this,"visiter_id","visiter_id"));
        visiter_name=Uri.encode(SPUtils.getString(this,"visiter_name","visiter_name"));
        avatar=Uri.encode(SPUtils.getString(this,"avatar","avatar"));

        intent = getIntent();
        // getExtras returns null when the Intent has no extras, so this screen must be started
        // with a Bundle that carries product_id.
        Bundle extras = intent.getExtras();
        p_id = extras.getString("product_id");
        // add_zuji shows the progress dialog. initData's callbacks also call
        // ProgressDialog.disMiss.
        add_zuji(p_id);
        // The adapter is built on the same urlList that initData refills. The loaded list is
        // handed over again through setUrls.
        pingBannerAdapter = new ShangPingBannerAdapter(this, urlList);
        roll_pagerView.setAdapter(pingBannerAdapter);
        // The page indicator uses red for the current image and the second color for the others.
        roll_pagerView.setHintView(new ColorPointHintView(this, getResources().getColor(R.color.red), getResources().getColor(R.color.result_minor_text)));
    }

    /**
     * Posts the goodsDetails request and fills the screen from its JSON. A network failure only
     * logs and closes the progress dialog. A non-zero status shows the server's msg in a toast.
     */
    private void initData() {
        String identifier = SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        String user_token = SPUtils.getString(this, "user_token", "user_token");
        Map<String, String> params = RequestUrl.shangping_det("Goods", "goodsDetails", p_id);
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(params), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // Parsing runs on the callback thread. Every view update below is wrapped in
                // runOnUiThread because views may only be changed on the main thread.
                shangPingBean = new Gson().fromJson(response.body().string(), ShangPingBean.class);
                urlList.clear();
                if (shangPingBean != null) {
                    // Status 0 means success. The whole fill-in sits inside the data and
                    // group_picture null checks, so a null picture list leaves the name, price and
                    // every other field unset with no message.
                    if (shangPingBean.getStatus() == 0) {
                        if (shangPingBean.getData() != null) {
                            if (shangPingBean.getData().getGroup_picture() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (shangPingBean.getData().getGroup_picture().size() > 0) {
                                            for (int i = 0; i < shangPingBean.getData().getGroup_picture().size(); i++) {
                                                // Any entry without http is treated as a path and
                                                // gets the image host prepended. For example, /a.jpg
                                                // becomes the host followed by /a.jpg, while full
                                                // URLs are kept as they are.
                                                if (!shangPingBean.getData().getGroup_picture().get(i).contains("http")) {
                                                    urlList.add("http://image.shop.example" + shangPingBean.getData().getGroup_picture().get(i));
                                                } else {
                                                    urlList.add(shangPingBean.getData().getGroup_picture().get(i));
                                                }
                                            }
                                            pingBannerAdapter.setUrls(urlList);
                                        }
                                        productName = shangPingBean.getData().getName();
                                        ali_prduct_name.setText(shangPingBean.getData().getName());
                                        tv_product_price.setText("¥" + shangPingBean.getData().getPrice());//商品售价
                                        tv_product_discount.setText("红包支付" + shangPingBean.getData().getDiscount() + "折");//商品折扣
                                        tv_product_full.setText("市场价：" + shangPingBean.getData().getFull() + "");//商品原价
                                        // setFlags replaces the paint's flags with strike-through
                                        // rather than adding it to them. This draws the line
                                        // through the market price.
                                        tv_product_full.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //获取原价并添加一条水平线
                                        tv_yihsou.setText("已售" + shangPingBean.getData().getSales() + "件");//已售数量
                                        tv_user_integral.setText("赠送" + shangPingBean.getData().getUser_integral() + "消费券");//赠送积分
                                        // This view is looked up directly, not bound. The click
                                        // reads the shop phone from the bean at that moment and
                                        // opens the dialer with a tel: URI, and ACTION_DIAL only
                                        // pre-fills the number.
                                        View tv_shop_phone = findViewById(R.id.tv_shop_phone);//联系电话
                                        tv_shop_phone.setOnClickListener(v -> {
                                            String user_phone=shangPingBean.getData().getShop_phone();//手机号码
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + user_phone));
                                            startActivity(intent);
                                        });
                                        // The shop logo path gets the image host prefix
                                        // unconditionally, with no http check like the banner
                                        // entries have.
                                        ImageLoader.getInstance().displayImage("http://image.shop.example" + shangPingBean.getData().getShop_logo(), iv_shop_image);
                                        tv_shop_name.setText(shangPingBean.getData().getShop_name());
                                        tv_shop_camp.setText(shangPingBean.getData().getShop_main_camp());

                                        //评论相关
                                        ShangPingBean.DataBean.ReviewList reviewList=shangPingBean.getData().getReviewList();
                                        // reviewList is used without a null check, so the response
                                        // must always include it. Each empty field leaves that
                                        // view's layout text in place.
                                        if(!TextUtils.isEmpty(reviewList.getHeadUrl())){
                                            ImageLoader.getInstance().displayImage("http://image.shop.example" + reviewList.getHeadUrl(), iv_custom_img);
                                        }
                                        if(!TextUtils.isEmpty(reviewList.getUserName()))
                                        tv_custom_name.setText(reviewList.getUserName());
                                        if(!TextUtils.isEmpty(reviewList.getContent()))
                                        tv_custom_content.setText(reviewList.getContent());
                                        // Two service flags control two badges: is_time_deliver
                                        // shows the left one and is_seven the right one. When both
                                        // are 1 both show, and when one is 1 and the other 0 only
                                        // that side shows. Any other pair, including values
                                        // besides 0 and 1, hides the whole row.
                                        if ((shangPingBean.getData().getIs_time_deliver() == 1) && (shangPingBean.getData().getIs_seven() == 1)) {
                                            //如果快递服务支持‘七天无理由’和‘五天无忧’则都显示
                                            rel_server.setVisibility(View.VISIBLE);
                                            line_server_left.setVisibility(View.VISIBLE);
                                            line_server_right.setVisibility(View.VISIBLE);
                                        } else if((shangPingBean.getData().getIs_time_deliver() == 1) && (shangPingBean.getData().getIs_seven() == 0)) {
                                            //如果只是支持‘五天无忧’则显示
                                            rel_server.setVisibility(View.VISIBLE);
                                            line_server_left.setVisibility(View.VISIBLE);
                                            line_server_right.setVisibility(View.GONE);
                                        }else if((shangPingBean.getData().getIs_time_deliver() == 0) && (shangPingBean.getData().getIs_seven() == 1)) {
                                            //如果只是支持‘七天无理由’则显示
                                            rel_server.setVisibility(View.VISIBLE);
                                            line_server_left.setVisibility(View.GONE);
                                            line_server_right.setVisibility(View.VISIBLE);
                                        }else{
                                            rel_server.setVisibility(View.GONE);

                                        }
                                        product_type = shangPingBean.getData().getType();
                                       // Type 1 products cannot go into the cart, so the button is
                                       // greyed and disabled. Every other type explicitly
                                       // re-enables it with white text.
                                       if( shangPingBean.getData().getType()==1){
                                           //类型：0正常  1虚拟商品
                                           tv_add_car.setTextColor(getResources().getColor(R.color.deful_line));
                                           tv_add_car.setEnabled(false);
                                       }else{
                                           tv_add_car.setTextColor(getResources().getColor(R.color.white));
                                           tv_add_car.setEnabled(true);

                                       }
                                        //商品详情渲染
                                        StringBuilder sb = new StringBuilder();
                                        // The description is split on the closing p tag and each
                                        // piece gets the tag back, then all pieces are joined.
                                        // Because split drops trailing empty pieces, A</p>B</p>
                                        // and A</p>B both become A</p>B</p>, and an empty
                                        // description becomes a lone </p>.
                                        String desc=shangPingBean.getData().getDesc();
                                        ArrayList<String> desc_list = new ArrayList<>();
                                        ArrayList<String> desc_list2 = new ArrayList<>();
                                        String[] split_desc = desc.split("</p>");
                                        for (int i = 0; i <split_desc.length ; i++) {
                                            StringBuilder paragraph=new StringBuilder(split_desc[i] + "</p>");
                                            int pIndex = split_desc[i].indexOf("<p>");
                                            desc_list.add(paragraph.toString());
                                            Log.e(TAG, desc_list.size() + "");
                                        }
                                        for (int i = 0; i < desc_list.size(); i++) {
                                            StringBuilder paragraph=new StringBuilder(desc_list.get(i));
                                            int index = desc_list.get(i).indexOf("<img");
                                            desc_list2.add(paragraph.toString());
                                        }
                                        for (String s : desc_list2) {
                                            sb.append(s);
                                        }
                                        Log.e(TAG, desc_list2.size()+"--"+desc_list.size());
                                        // The joined paragraphs are wrapped in a minimal html,
                                        // head and body page. The page is passed through
                                        // StringUtil.getNewContent before loading.
                                        String header="<html>";
                                        header += "<head>";
                                        header += "<title> 欢迎您 </title>";
                                        header += "</head>";
                                        header += "<body>";
                                        header += sb;
                                        header += "</body>";
                                        header += "</html>";
                                        // With a null base URL the HTML loads as a data page, so
                                        // relative image paths in it are not resolved against any
                                        // host.
                                        wv_shangping_det.loadDataWithBaseURL(null, StringUtil.getNewContent(header), "text/html", "UTF-8", null);
                                        Log.e(TAG, header);
                                    }
                                });
                            }
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Reached when status is non-zero. The server's msg is shown as a
                                // short toast on the main thread.
                                ToastUtil.showShortToast(shangPingBean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });

    }
    //添加足迹
    private void add_zuji(String product_id) {
        // Records this product in the user's browsing footprint. Apart from closing the progress
        // dialog and logging network errors, the response changes nothing on screen.
        String identifier = SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        // The token is read again so the request carries the value currently in preferences.
        token = SPUtils.getString(this, "user_token", "user_token");
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.add_zuji("Mymine", "CreateFootprint", token, product_id));
        ProgressDialog.show(ShangPingXiangQingActivity.this, "");
        // The callback arrives on a background thread, and ProgressDialog.disMiss is called there
        // in both outcomes.
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                TypeBean typeBean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (typeBean != null) {
                    if (typeBean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
     * Resets both header tabs to black so that shangping or pingjia can then paint only the
     * selected one red.
     */
    private void backGround(){
        title.setTextColor(getResources().getColor(R.color.black));
        tv_title2.setTextColor(getResources().getColor(R.color.black));
    }
    public void shangping() {
        backGround();
        title.setTextColor(getResources().getColor(R.color.main_red));
        // Posted to the ScrollView so the position is read after layout has run.
        // getLocationInWindow returns window coordinates, and the y value is used directly as the
        // scroll offset.
        scro_shangping.post(new Runnable() {
            @Override
            public void run() {
                int[] location=new int[2];
                tv_product_det.getLocationInWindow(location);
                Log.e(TAG, location[0]+"-------"+location[1]);
                scro_shangping.smoothScrollTo(0, location[1]);
            }
        });
    }

    /**
     * Highlights the second tab and scrolls to the same target as shangping, the position of
     * tv_product_det.
     */
    public void pingjia() {
        backGround();

        tv_title2.setTextColor(getResources().getColor(R.color.main_red));
        scro_shangping.post(new Runnable() {
            @Override
            public void run() {
                int[] location=new int[2];
                tv_product_det.getLocationInWindow(location);
                Log.e(TAG, location[0]+"-------"+location[1]);
                scro_shangping.smoothScrollTo(0, location[1]);
            }
        });
    }

    /**
     * This and showShareDialog both open the same share panel.
     */
    public void opne_share_dialog() {
        share();
    }

    public void showShareDialog() {
        share();
    }

    public void show_dialog() {
    }

    /**
     * Resets the spec label color and opens the purchase dialog. freight_dialog runs the same
     * steps.
     */
    public void open_dialog() {
        tv_product_sku.setTextColor(Color.BLACK);
        is_may_car = 1;
        iscar = 3;
        initDialog();
    }
 public void open_shuxin_dialog() {
    }
    /**
     * Opens the purchase dialog from the bottom bar. Nothing appears until the detail has loaded,
     * because initDialog returns early while shangPingBean is null.
     */
    public void add_car() {
        is_may_car = 1;
        iscar = 2;
        initDialog();
    }

    public void lijie_shop() {
        is_may_car = 2;
        iscar = 2;
        initDialog();
    }

    /**
     * The default user_token value or an empty token sends the user to login. Otherwise the
     * shopping cart screen opens.
     */
    public void shopcar_img() {
        if (token.equals("user_token")||token.isEmpty()||token.equals("")||token==null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, GouWuCheActivity.class);
            startActivity(intent);

        }
    }

    /**
     * Opens the membership screen with is_super_merchant passed as the string 0.
     */
    public void is_super() {

        Intent intent = new Intent();
        intent.putExtra("is_super_merchant", "0");
        intent.setClass(this, ZunXiangHuiYuanActivity.class);
        startActivity(intent);
    }

    public void freight_dialog() {
        tv_product_sku.setTextColor(Color.BLACK);
        is_may_car = 1;
        iscar = 3;
        initDialog();
    }

    //  物流规则
    public void freight_guize() {
        // Shows the static freight rules sheet. No product data is needed.
        freightGuizeDialog();
    }
    /**
     * The shop screen takes its id from preferences rather than from the Intent, so SID is saved
     * before starting it. Nothing happens before the detail loads.
     */
    public void go_shop() {
        if (shangPingBean == null || shangPingBean.getData() == null) {
            return;
        }
        SPUtils.saveString(ShangPingXiangQingActivity.this,"SID",shangPingBean.getData().getShop_id());
        Intent intent = new Intent(ShangPingXiangQingActivity.this, ShopActivity.class);
        startActivity(intent);
    }
    /**
     * The review list screen receives the product id as goodsId.
     */
    public void shangPingPingJia() {
        Intent intent = new Intent();
        intent.putExtra("goodsId", p_id);
        intent.setClass(this, PingJiaListActivity.class);
        startActivity(intent);
    }
    public void go_home() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    public void go_kefu() {
        // Any token other than the default user_token opens the service choice dialog. The default
        // value sends the user to login.
        if(!token .equals( "user_token")){
            kefuDialog();
        } else{
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
    public void pBack() {
        finish();
    }
    /**
     * 创建商铺传递过来的Dialog
     */
    private void initDialog() {
        // Builds a fresh MyCustomDialog from the loaded product. It passes the images, price,
        // total stock as text, freight, the getFive_within and getFive_without values, the SKU
        // list and the logistics type, with this activity as the click helper. A null bean or null
        // data opens nothing.
        List<String> batchs = new ArrayList<>();
        List<TypeBean> list1 = new ArrayList<>();
        List<TypeBean> list2 = new ArrayList<>();
        List<TypeBean> list3 = new ArrayList<>();
        if (shangPingBean != null) {
            if (shangPingBean.getData() != null) {
                View view = LayoutInflater.from(this).inflate(R.layout.shop_tab_dialog, null);
                dialogView = new MyCustomDialog(ShangPingXiangQingActivity.this,
                        view, true, true,
                        shangPingBean.getData().getImages(),
                        shangPingBean.getData().getPrice(),shangPingBean.getData().getAll_stock()+"",
                        shangPingBean.getData().getFreight(),
                        shangPingBean.getData().getFive_within(),
                        shangPingBean.getData().getFive_without(),
                        shangPingBean.getData().getSku_list(),
                        shangPingBean.getData().getLogistics_type(),
                        this
                );
                dialogView.show();
            }
        }
    }

    /**
     * 购物车的接口
     */
    private void add_shop_car(final String goods_id, String sku_id, String number, String type,int logistics) {
        // Posts joinShoppingCar with quantity, type and logistics mode converted to strings. On
        // status 0 it shows a success toast and closes dialogView, and otherwise it toasts the
        // server's msg. The only caller is addCar, which runs from the open dialog.
        String identifier = SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        token = SPUtils.getString(this, "user_token", "user_token");
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.join_shopping_car("SupplierOrder", "joinShoppingCar", token, goods_id, sku_id, number, type,String.valueOf(logistics)));
        ProgressDialog.show(ShangPingXiangQingActivity.this, "");
        // The result is handled on the callback thread. Only the toasts and the dismiss are moved
        // to the main thread.
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                TypeBean typeBean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (typeBean != null) {
                    if (typeBean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast("添加购物车成功！");
                                dialogView.dismiss();
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(typeBean.getMsg());
                            }
                        });

                    }
                }
                response.close();
            }
        });
    }


    private void shuxinDialog() {
        // 创建对话框
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Builds a bottom sheet that lists prodcutShuXinAdapter's rows in a vertical RecyclerView.
        View view = LayoutInflater.from(this).inflate(R.layout.shuxin_dialog, null);
        RecyclerView shuxinRey=view.findViewById(R.id.recy_shuxin);
        shuxinRey.setLayoutManager(new LinearLayoutManager(this));
        shuxinRey.setAdapter(prodcutShuXinAdapter);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The window is pinned to the bottom and widened to MATCH_PARENT before show, so the sheet
        // spans the screen width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
    }

    private void freightGuizeDialog() {
        // 创建对话框
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Uses the same bottom-sheet setup as shuxinDialog, with the freight rules layout and no
        // data bound.
        View view = LayoutInflater.from(this).inflate(R.layout.freight_guize_dialog, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
    }
    /**
     * 客服dialog
     */
    private void kefuDialog() {
        // Offers three customer-service choices that open the same web support page. The only
        // difference between them is the groupid value (3, 4 or 0). Each link carries the encoded
        // visitor id, name and avatar path plus product, and the dialog closes before the page
        // opens.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View parent = View.inflate(this, R.layout.kefu_dialog, null);
        TextView tv_kefu_shouqian = parent.findViewById(R.id.kefu_shouqian);
        TextView tv_kefu_shouhou = parent.findViewById(R.id.kefu_shouhou);
        TextView tv_kefu_tongyong = parent.findViewById(R.id.kefu_tongyong);

        tv_kefu_shouqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("aa1=", "http://kefu.support.example/index/index/home?visiter_id=" + visiter_id + "&visiter_name=" + visiter_name + "&avatar=http://image.shop.example" + avatar + "&business_id=4&groupid=3&product="+product);
                dialog.dismiss();
                WebSetUtils.startMXSWebActivity(ShangPingXiangQingActivity.this, "http://kefu.support.example/index/index/home?visiter_id=" + visiter_id + "&visiter_name=" + visiter_name + "&avatar=http://image.shop.example" + avatar + "&business_id=4&groupid=3&product="+product);

            }
        });
        tv_kefu_shouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                WebSetUtils.startMXSWebActivity(ShangPingXiangQingActivity.this, "http://kefu.support.example/index/index/home?visiter_id=" + visiter_id + "&visiter_name=" + visiter_name + "&avatar=http://image.shop.example" + avatar + "&business_id=4&groupid=4&product="+product);

            }
        });
        tv_kefu_tongyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                WebSetUtils.startMXSWebActivity(ShangPingXiangQingActivity.this, "http://kefu.support.example/index/index/home?visiter_id=" + visiter_id + "&visiter_name=" + visiter_name + "&avatar=http://image.shop.example" + avatar + "&business_id=4&groupid=0&product="+product);

            }
        });
        dialog.setView(parent);
        dialog.show();
        // Called after show so the wrap-content size replaces the size the dialog window takes
        // when shown.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /*底部商铺进来的dialog的监听事件  原生*/
    @Override
    public void addCar(String sku_id, int number, int logistics,String attrName,int stock) {
        // Callback from the purchase dialog for adding to the cart. Signed-out users go to login.
        // With stock above zero, the spec label and freight line are updated and the cart request
        // is sent with type 1. Stock of zero or less only shows a toast.
        if (!token.equals("user_token") && !token.isEmpty() && !token.equals("") && token != null) {
            tv_product_sku.setText(attrName);
            if (stock > 0) {
                // Logistics mode 1 shows normal delivery with the freight amount, mode 2 shows
                // freight collect, and any other value shows both options.
                if (logistics == 1) {
                    tv_freight_attr.setText(shangPingBean.getData().getFreight() + "元");
                    tv_freight_attr.setText("普通物流  配送费：" + shangPingBean.getData().getFreight() + "元");
                } else if (logistics == 2) {
                    tv_freight_attr.setText("物流到付");
                } else {
                    tv_freight_attr.setText("普通快递+物流到付");
                }
                add_shop_car(p_id, sku_id, String.valueOf(number), "1", logistics);
            } else {
                ToastUtil.showLongToast("库存不足！");
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Callback from the purchase dialog for buying now. A signed-in user with stock and a positive
     * quantity goes to order submission. A quantity of zero and a negative quantity get different
     * toasts, and signed-out users go to login.
     */
    @Override
    public void shopIng(String sku_id, int number, int logistics,String attrName,int stock) {
        if (!token.equals("user_token") && !token.isEmpty() && !token.equals("") && token != null) {
            tv_product_sku.setText(attrName);
            if (stock > 0) {
                if (number > 0) {
                    // Builds a one-element JSON array. For example, 2 units of SKU k in mode 1
                    // give one object with goods_id p_id, goods_name, sku_id k, sku_num 2 and
                    // logistics_type 1, all as strings.
                    JSONArray array = new JSONArray();
                    Map<String, String> map = new HashMap<>();
                    map.put("goods_id", p_id);
                    map.put("goods_name", productName);
                    map.put("sku_id", sku_id);
                    map.put("sku_num", "" + number);
                    map.put("logistics_type", "" + logistics);
                    array.put(new JSONObject(map));
                    Log.e(TAG, array.toString());
                    Intent intent = new Intent(this, TiJiaoDingDanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("shangping_num", number);
                    bundle.putString("goods_json", array.toString());
                    // is_shop_car 0 tells the order screen that the goods come from this page
                    // rather than from the cart. The count is also passed as shangping_num.
                    bundle.putString("is_shop_car", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    dialogView.dismiss();
                } else if (number == 0) {
                    ToastUtil.showLongToast("请选择正确的购买数量");
                } else {
                    ToastUtil.showLongToast("请选择商品数量");
                }
            } else {
                ToastUtil.showLongToast("库存不足");
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
    /**
     * webview
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Keeps navigation inside wv_shangping_det by loading each requested URL there and
         * returning true. Both version branches make the same call.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("web==", url);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 判断当前系统是否为Android 5.0或更高的版本，如果是，回调WebView.loadUrl(String url)方法加载网页。
                wv_shangping_det.loadUrl(url);
            } else {// 如果当前系统低于Android 5.0，回调WebView.loadUrl(String url)方法加载网页
                wv_shangping_det.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("web==", url);
          // Re-points the field to the WebView passed in by the callback and turns JavaScript on.
          // onPageStarted also turns it on at the start of each load.
          wv_shangping_det=view;
            wv_shangping_det.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("web==", url);
            wv_shangping_det.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    protected void onResume() {
        // Reads the token on every resume, so returning from login updates the checks in go_kefu,
        // shopcar_img, addCar and shopIng.
        super.onResume();
        token = SPUtils.getString(this, "user_token", "user_token");
        // The analytics session starts here and pauses in onPause, so the two calls must stay
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getMXH_URL. Without it, the registered receiver would
        // keep a reference to this finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
    }

    /**
     * 广播内部在内的接受者
     */
    public class MsgReceiver extends BroadcastReceiver {
        /**
         * Logs the data extra and finishes the activity only when the app's package name equals
         * the fixed package checked here and data is close. In any other package it only logs.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e(TAG, String.valueOf(intent.getStringExtra("data")));
            if (context.getPackageName().equals("com.welrabex.business")) {
                if ("close".equals(intent.getStringExtra("data"))) {
                    finish();
                }
            }
        }
    }
    //分享面板弹出//
    private void share() {
        //设置一个PopuWindow弹出框
        final PopWindowUtil popu = new PopWindowUtil(this);
        // Dims the background while the share popup, anchored at the bottom to the share text, is
        // open. Each option restores full alpha, closes the popup, and then shares. QQ chat uses
        // cflag 0, QQ zone cflag 1, WeChat chat goes through the share SDK, and the WeChat
        // timeline goes through WXshareImage.
        popu.setBackgroundAlpha(0.5f);
        popu.
                showSimplePopupWindows(R.layout.share_dialog).
                atBottom(tv_xiangqing_share)
                //点击QQ聊天
                .setClick(R.id.line_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹出窗口
                popu.setBackgroundAlpha(1f);
                popu.closePopupWindow();
                qqfriend_share(0);
            }
        })
                //QQ空间
                .setClick(R.id.line_qq_kongjian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popu.setBackgroundAlpha(1f);
                popu.closePopupWindow();
                qqfriend_share(1);
            }
        })
                //点击微信聊天
                .setClick(R.id.line_weixin_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popu.setBackgroundAlpha(1f);
                popu.closePopupWindow();
                wx();
            }
        })
                .setClick(R.id.line_weixin_kongjian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popu.setBackgroundAlpha(1f);
                popu.closePopupWindow();
                //缩略图要从网络下载，不能在主线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        WXshareImage("WXSceneTimeline"); //分享到微信朋友圈
                    }
                }).start();
            }
        });
    }
    /**
     * QQ share callback that only logs the outcome: the result object, the error code, message and
     * detail, or the cancel.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            Log.e(TAG, o.toString());
            doComplete(o);
        }

        protected void doComplete(Object values) {
            Log.e(TAG, values.toString());
        }

        @Override
        public void onError(UiError e) {
            Log.e("onError:", "code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            Log.e("onCancel", "");
        }
    }

    /**
     * Sends a fixed title and summary, a share link containing p_id, and an image URL built from
     * the image host plus p_images. cflag comes from share(), and the result is reported to a new
     * BaseUiListener.
     */
    private void qqfriend_share(int cflag){
        Bundle params=new Bundle();
        Log.e(TAG, "http://image.shop.example"+p_images);
        params.putInt("req_type", 1);//分享的类型
        params.putString("title", "标题");//标题
        params.putString("summary", "摘要");//摘要
        params.putString("targetUrl", "http://adminsupplier.mall.example/web/share?id="+p_id);//内容地址
        params.putString("imageUrl", "http://image.shop.example"+p_images);//网络图片地址
        params.putString("appName", "示例商城");//应用名称
        params.putInt("cflag", cflag);
        tencent.shareToQQ(this,params, new BaseUiListener());
    }

    //分享到微信
    private void wx(){
        // Shares a web link containing p_id to WeChat chat through the share SDK. The first banner
        // URL becomes the thumbnail when there is one, and the product name becomes the
        // description. shareListener shows the outcome as a toast.
        if (shangPingBean == null || shangPingBean.getData() == null) {
            return;
        }
        UMWeb web = new UMWeb("https://api.shop.example/share/page?id=" + p_id);
        web.setTitle("示例社区");//标题
        if (!urlList.isEmpty())
        web.setThumb(new UMImage(this, urlList.get(0)));  //缩略图
        web.setDescription(shangPingBean.getData().getName());//描述
        new ShareAction(this).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    //自定义回调
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShangPingXiangQingActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShangPingXiangQingActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShangPingXiangQingActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    private void WXshareImage(final String type) {
        // Sends a webpage message directly through the WeChat API. The message has a link
        // containing p_id, a fixed title and the product name as its description. Nothing is sent
        // before the detail loads.
        if (shangPingBean == null || shangPingBean.getData() == null) {
            return;
        }
        //初始化WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = "https://api.shop.example/share/page?id=" + p_id;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage mediaMessage = new WXMediaMessage(object);
        mediaMessage.title = "示例社区";
        mediaMessage.description = shangPingBean.getData().getName();

        //生成缩略图
        Bitmap newBitmap = urlList.isEmpty() ? null : getBitmap(urlList.get(0));
        if (newBitmap != null) {
            // Always scaled to exactly 200 by 200 with filtering, whatever the source aspect
            // ratio.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(newBitmap, 200, 200, true);
            mediaMessage.setThumbImage(thumbBmp);
            //释放资源
            thumbBmp.recycle();
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_def_img);
            mediaMessage.setThumbImage(bmp);
            //释放资源
            bmp.recycle();
        }

        //下面是发送给微信的请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is webpage followed by the current time in milliseconds, so requests
        // sent at different times get distinct ids.
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message=mediaMessage;
        // A type string other than these two cases leaves req.scene unset. share() passes only the
        // timeline value.
        switch (type){
            case "WXSceneSession": //表示发送给朋友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case "WXSceneTimeline": //表示发送到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        api.sendReq(req);  //调用api接口发送数据到微信
    }
    /**
     * 通过网络加载图片
     * @param imageUrl 图片的网址
     * */
    @SuppressWarnings("deprecation")
    public Bitmap getBitmap(String imageUrl) {

        // Loads the first banner URL synchronously through ImageLoader with memory and disk
        // caching, so it must run off the main thread. It returns null when loading fails.
        String url = urlList.get(0);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
        return ImageLoader.getInstance().loadImageSync(url, options);
    }
    /**
     * Appends the current time in milliseconds to type. A null type gives the milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    class JsInterface {
        private Context mContext;
        public JsInterface(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public void backApp() {
            finish();
        }

        private void xgregist(String str) {
        }

        @JavascriptInterface
        public void appEnter() {
        }

        @JavascriptInterface
        public void appEnterCenter() {
        }

        @JavascriptInterface
        public void invokeAppMethod() {


        }

    }

    /**用于文件上传的回调*/
    public static ValueCallback mFilePathCallback;
    /**
     * MyWebChromeClient
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Stores the page's file-chooser callback in the static mFilePathCallback. Returning true
         * tells the WebView that the app has taken over the chooser and will answer that callback.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            return true;
        }

        /**
         * The openFileChooser overloads are not WebChromeClient overrides. Older WebViews look
         * them up by name, so their signatures must stay exactly as written.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
            Log.e("tag", "--------调用openFileChooser");
            mFilePathCallback = uploadMsg;
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mFilePathCallback = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mFilePathCallback = uploadMsg;
        }
    }

}
