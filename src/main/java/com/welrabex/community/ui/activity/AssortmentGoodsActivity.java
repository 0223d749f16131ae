/*
 * Lists every category of the stored shop and opens a shop goods list for the one tapped. onCreate
 * binds the title, back button and list, then sends the shop-information request with the user
 * token and shop id. The answer's category array replaces the empty adapter data on the UI thread.
 * The click handler reads the tapped category back from the adapter, so taps only work once that
 * data has arrived.
 */
package com.welrabex.community.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ShopInfoBean;
import com.welrabex.community.ui.adapter.StoreClassificationAdapter;
import com.welrabex.community.ui.util.SPUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 店铺（SP "SID"）的全部分类；点一个分类 → ShopGoodsListActivity（"sid", "keywords", "category_id"）。
 */
public class AssortmentGoodsActivity extends BaseActivity {
    private static final String TAG = "AssortmentGoods";
    private StoreClassificationAdapter adapter;
    private String sid;

    /**
     * Needs only a context, because the shop id is read from SharedPreferences rather than passed
     * in.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AssortmentGoodsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assortment_goods;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("全部分类");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // When no id is stored, the fallback is the key name "SID" itself, and that string is then
        // sent as the id.
        sid = SPUtils.getString(this, "SID", "SID");
        RecyclerView recy_category = findViewById(R.id.recy_category);
        recy_category.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; the categories arrive only through setNewData in the response.
        adapter = new StoreClassificationAdapter(this, new ArrayList<ShopInfoBean.DataBean.CategoryArr>());
        recy_category.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list handed to
                // setNewData.
                ShopInfoBean.DataBean.CategoryArr category = adapter.getData().get(position);
                Intent intent = new Intent(AssortmentGoodsActivity.this, ShopGoodsListActivity.class);
                intent.putExtra("sid", sid);
                // keywords is sent as an empty string; only category_id carries the choice.
                intent.putExtra("keywords", "");
                intent.putExtra("category_id", category.getCategory_id());
                startActivity(intent);
            }
        });
        // The token has the same fallback rule as the shop id: the literal key name when nothing
        // is stored.
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.getStoreInformation("Shop", "getStoreInformation",
                SPUtils.getString(this, "user_token", "user_token"), sid)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", since Log rejects a
                // null message. A failure only logs, so the list stays empty.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread; string() consumes it, so it can be
                // read only once.
                final ShopInfoBean bean = new Gson().fromJson(response.body().string(), ShopInfoBean.class);
                response.close();
                // Status 0 means success. Any other status, or a body Gson turns into null, leaves
                // the list empty with no message.
                if (bean != null && bean.getStatus() == 0) {
                    // The adapter is changed only on the UI thread, so the update is posted with
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNewData(bean.getData().getCategory_arr());
                        }
                    });
                }
            }
        });
    }
}
