/*
 * Lists the reviews of one product as "name：content" lines. onCreate hides the fan-count view and
 * load-more, then posts a goods-details request for the "goodsId" intent extra and uses only the
 * review_arr part of the reply. The reply is parsed on the callback thread; on the UI thread a new
 * adapter is set with the formatted lines, and the empty hint shows when there are none.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ShangPingBean;
import com.welrabex.community.ui.adapter.ProdcutShuXinAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品 "goodsId" 的全部评价（Goods/goodsDetails 的 review_arr）。
 */
public class PingJiaListActivity extends BaseActivity {
    private static final String TAG = "PingJiaList";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjia_list;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("商品评价");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // The layout carries a fan-count view that has no meaning for reviews.
        findViewById(R.id.tv_total_fans_number).setVisibility(View.GONE);
        ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).setEnableLoadmore(false);
        final RecyclerView recy_coll_list = findViewById(R.id.recy_coll_list);
        recy_coll_list.setLayoutManager(new LinearLayoutManager(this));
        // The request runs once per creation with no refresh listener, so reopening the screen is
        // the only way to reload.
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.shangping_det("Goods", "goodsDetails", getIntent().getStringExtra("goodsId"))), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only a log entry is written; no adapter is set and the empty view is
                // left as it is.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ShangPingBean bean = new Gson().fromJson(response.body().string(), ShangPingBean.class);
                // The body is already read into a string, so the response can be closed before the
                // UI work.
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Built fresh per reply; a status other than 0 leaves it empty, so the
                        // empty hint shows instead of an error message.
                        List<String> reviews = new ArrayList<>();
                        if (bean != null && bean.getStatus() == 0) {
                            for (ShangPingBean.DataBean.ReviewList review : bean.getData().getReview_arr()) {
                                // Example: user "A" with content "good" becomes "A：good", joined
                                // by a full-width colon.
                                reviews.add(review.getUserName() + "：" + review.getContent());
                            }
                        }
                        // A new adapter is created per reply because the review list is local to
                        // this callback.
                        recy_coll_list.setAdapter(new ProdcutShuXinAdapter(PingJiaListActivity.this, reviews));
                        findViewById(R.id.line_busin_kong).setVisibility(reviews.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }
}
