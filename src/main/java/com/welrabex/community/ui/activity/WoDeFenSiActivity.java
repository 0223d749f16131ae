/*
 * Shows the fan count and a paged list of fans, ten per request, with pull to refresh and load
 * more. Both gestures change the shared page field and then call initData. The response clears the
 * adapter only when page is 1, so later pages are appended. After a successful response the empty
 * view shows whenever the adapter holds no rows.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.MyFansBean;
import com.welrabex.community.ui.adapter.MyFansAdapter;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * My fans: their number and the paged list (the fans-list request); earnings and new fans are
 * served by no request.
 */
public class WoDeFenSiActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tv_title_right;
    TextView tv_fensi_renshu;
    TextView tv_fensi_shouyi;
    TextView tv_fensi_xinzeng;
    RecyclerView recy_fensi;
    SmartRefreshLayout refreshLayout;
    LinearLayout line_fensi_kong;

    private MyFansAdapter myFansAdapter;
    private final List<MyFansBean.DataBean.FansArr> data = new ArrayList<>();
    /**
     * This is the page sent with the next request: refresh resets it to 1, and load more
     * increments it before the call. The response reads it too, so it must still hold the
     * requested page when the response arrives.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wo_de_fen_si;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("我的粉丝");
        recy_fensi.setLayoutManager(new LinearLayoutManager(this));
        myFansAdapter = new MyFansAdapter(this, data);
        recy_fensi.setAdapter(myFansAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) ends the spinner after a fixed two seconds, whenever the
                // response arrives.
                refreshlayout.finishRefresh(2000);
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // For example, after the first load page is 1. One pull-up sends page 2, and its
                // rows are added after the first ten.
                page++;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        // "10" is the page size, and page is sent as a string. If no token is stored, the literal
        // "user_token" is sent.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.MyFansList("Account", "fansList", SPUtils.getString(this, "user_token", "user_token"), "10", String.valueOf(page)));
        OkHttpUtils.doPost("https://api.shop.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("WoDeFenSi", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                MyFansBean bean = new Gson().fromJson(response.body().string(), MyFansBean.class);
                if (bean != null) {
                    runOnUiThread(() -> {
                        // On a non-zero status the count, the list and the empty view all stay as
                        // they were.
                        if (bean.getStatus() != 0) {
                            ToastUtil.showShortToast(bean.getMsg());
                            return;
                        }
                        tv_fensi_renshu.setText(String.valueOf(bean.getData().getNumbers()));
                        if (page == 1) {
                            // The adapter is cleared inside the response rather than at refresh
                            // time, so the old rows stay on screen until the new first page
                            // arrives.
                            myFansAdapter.Clear();
                        }
                        myFansAdapter.addList(bean.getData().getFans_arr());
                        // The empty view follows the total rows held, so a later page that returns
                        // nothing leaves it hidden.
                        line_fensi_kong.setVisibility(myFansAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    });
                }
                response.close();
            }
        });
    }

    public void back() {
        finish();
    }
}
