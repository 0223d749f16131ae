/*
 * Shows the user's footprints as a list of day groups, fetched ten at a time from a paged
 * endpoint. onCreate tints the status bar and reads the stored coordinates, then initView builds
 * the adapter and the refresh and load-more handlers, and only then does initData send the first
 * request. The page field is shared between the UI handlers and the network callbacks. Each
 * request records the page it asked for, so a stale answer is dropped and a failed load can step
 * page back. Deleting a day goes through a confirmation dialog, then delete_zuji, which removes
 * the group locally and reloads from page 1.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.adapters.GroupRecyclerAdapter;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.MineZuJiBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.model.ZuJiGroupBean;
import com.welrabex.community.test.MemberViewHolder;
import com.welrabex.community.test.Team;
import com.welrabex.community.test.TeamViewHolder;
import com.welrabex.community.ui.adapter.ZuJiChildAdapter;
import com.welrabex.community.ui.adapter.ZuJiGroupAdapter;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class WoDeZuJiActivity extends BaseActivity {

    ImageView ivBack;
    TextView title;

    RecyclerView recy_zuji;

    SmartRefreshLayout refreshLayout;

    List<Team> teams;

    /**
     * The last parsed list response, written on the callback thread and later read by the UI
     * runnable that callback posts.
     */
    MineZuJiBean zuJiBean;

    LinearLayout line_zuji_kong;

    TextView tv_add_zuji;

    private String TAG = "WoDeZuJi";
    /**
     * One-based page number sent with each list request. It is reset to 1 by refresh and by a
     * successful delete.
     */
    private int page = 1;
    private String center;

    private ZuJiGroupAdapter zuJiGroupAdapter;
    /**
     * This list is the one handed to the adapter, so the removal in delete_zuji changes what the
     * adapter shows.
     */
    private List<ZuJiGroupBean> zuJiGroupBeen = new ArrayList<>();

    private int grounpPos;
    private int childPos;

    private String days;

    GroupRecyclerAdapter<Team, TeamViewHolder, MemberViewHolder> recyclerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wo_de_zu_ji;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        getMXH_URL();
        initView();
        initData();
    }

    private void getMXH_URL() {
        // Builds "longitude,latitude" from preferences. For example, stored values 120.1 and 30.2
        // give "120.1,30.2". A missing value falls back to the key name itself.
        center = SPUtils.getString(this, "Longitude", "Longitude") + "," + SPUtils.getString(this, "Latitude", "Latitude");
    }

    private void initView() {
        title.setText("我的足迹");
        recy_zuji.setLayoutManager(new LinearLayoutManager(this));
        zuJiGroupAdapter = new ZuJiGroupAdapter(this, zuJiGroupBeen);
        recy_zuji.setAdapter(zuJiGroupAdapter);
        zuJiGroupAdapter.setOnItemClickListener(new ZuJiGroupAdapter.onItemClickListener() {
            @Override
            public void delete(View v, int position, String days, ZuJiChildAdapter zuJiChildAdapter) {
                // The confirm dialog is offered only while the list shows a day.
                if (zuJiGroupBeen.size()>0){
                    mDialog(days,position,zuJiChildAdapter);
                }
            }

            @Override
            public void onItemclic(View view, int position) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull animation after 2000 ms whether or not the request succeeds.
                refreshlayout.finishRefresh(2000);
                // Resets to the first page so that the response clears the list instead of
                // appending to it.
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Like refresh, this ends the spinner on a fixed delay, independent of the
                // request.
                refreshlayout.finishLoadmore(2000);

                // page advances before the request is sent. A failed or refused load moves it back.
                page++;
                initData();
            }
        });
    }

    /**
     * Asks for confirmation before clearing one day. The day string goes into the title, and only
     * the confirm button starts delete_zuji.
     */
    public void mDialog(final String days, final int p, final ZuJiChildAdapter zuJiChildAdapter) {
        final AlertDialog dialog = new AlertDialog.Builder(WoDeZuJiActivity.this).create();
        View view = View.inflate(this, R.layout.tishi_dialog, null);// 获取自定义布局
        TextView tv_tishi_quxiao = view.findViewById(R.id.tv_tishi_quxiao);
        TextView tv_tishi_save = view.findViewById(R.id.tv_tishi_save);
        TextView tv_tishi_title = view.findViewById(R.id.tv_tishi_title);
        tv_tishi_title.setText("确定要清除" + days + "的所有足迹？");
        tv_tishi_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Passes flag "1", an empty trace id and the day, together with the group
                // position, which delete_zuji later removes from the list.
                delete_zuji("1", "", days, p, zuJiChildAdapter);
            }
        });
        tv_tishi_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so back and outside taps leave it open; only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setView(view);// 将自定义的布局文件设置给dialog
        dialog.show();
        // The size is set after show(), because the dialog window applies its own layout when it
        // is shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置弹窗大小

    }

    private void initData() {
        SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        // Captures the page this request is for. For example, if load-more sends page 3 and a
        // refresh then sets page to 1, the page-3 answer finds 3 != 1 and is ignored.
        final int requested = page;
        // Asks for page number page with a page size of "10", along with the stored token;
        // withIdentifier wraps the parameter map.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.zuji_list("Mymine", "FootprintList", SPUtils.getString(this, "user_token", "user_token"), String.valueOf(page), "10"));
        // The progress dialog is dismissed on both failure and response, before any status check.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api",
                map, new OkHttpCallback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ProgressDialog.disMiss();
                        // Rolls back only a load-more that is still current. For example, if page
                        // 3 fails while page is still 3, page becomes 2, so the next pull retries
                        // 3. Page 1 is never lowered.
                        if (requested == page && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ProgressDialog.disMiss();
                        // The body is read once here on the callback thread. Views are changed
                        // only inside the runnables posted to the UI thread.
                        zuJiBean = new Gson().fromJson(response.body().string(), MineZuJiBean.class);
                        if (zuJiBean != null) {
                            // A status of 0 appends the data. Any other status steps the page back
                            // and shows the server message.
                            if (zuJiBean.getStatus() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // An answer for a page no longer wanted (a refresh came
                                        // meanwhile) is dropped.
                                        if (requested != page) {
                                            return;
                                        }
                                        // The first page replaces the list, and later pages are
                                        // appended after the loaded days.
                                        if (page == 1) {
                                            zuJiGroupAdapter.Clear();
                                        }

                                        // zuJiGroupBeen stays the adapter's own list, holding
                                        // every loaded day.
                                        zuJiGroupAdapter.addList(zuJiBean.getData());
                                        // The empty-state layout shows only when the adapter has
                                        // no items after this page.
                                        if (zuJiGroupAdapter.getItemCount() > 0) {
                                            line_zuji_kong.setVisibility(View.GONE);
                                        } else {
                                            line_zuji_kong.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (requested == page && page > 1) {
                                            page--;
                                        }
                                        ToastUtil.showShortToast(zuJiBean.getMsg());
                                    }
                                });
                            }
                        }

                        // Closes the response once the body has been consumed.
                        response.close();
                    }
                });
    }

    /**
     * Deletes footprints on the server. On success it removes group p from the shown days,
     * refreshes the adapter and reloads from page 1.
     */
    private void delete_zuji(String flag, String trace_id, String date, final int p, final ZuJiChildAdapter zuJiChildAdapter) {
        SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.delete_zuji("Mymine", "DeleteFootprint",SPUtils.getString(this, "user_token", "user_token"), flag, trace_id, date));
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api",
                map, new OkHttpCallback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed delete only logs and hides the progress dialog, so the list is
                        // unchanged.
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ProgressDialog.disMiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ProgressDialog.disMiss();
                        final TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                        if (bean != null) {
                            if (bean.getStatus() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Empties the group's product list from the end, then
                                        // drops the group itself. The index p must still point at
                                        // the same day it had when the dialog opened.
                                        for (int i = zuJiGroupBeen.get(p).getProduct().size() - 1; i >= 0; i--) {
                                            zuJiGroupBeen.get(p).getProduct().remove(i);
                                        }
                                        if (zuJiGroupBeen.get(p).getProduct().size() == 0)
                                            zuJiGroupBeen.get(p).getProduct().clear();
                                        zuJiGroupBeen.remove(p);
                                        // Redraws from the shortened list at once, without waiting
                                        // for the reload.
                                        zuJiGroupAdapter.notifyDataSetChanged();
                                        Log.e(TAG, "" + zuJiGroupBeen.size());
                                        // The reload starts again at page 1, so its response
                                        // replaces the list instead of being appended to it.
                                        page = 1;
                                        initData();
                                        // This check sees the list after the local removal. The
                                        // reload's own callback sets the empty state again when
                                        // its page arrives.
                                        if (zuJiGroupAdapter.getItemCount() > 0) {
                                            line_zuji_kong.setVisibility(View.GONE);
                                        } else {
                                            line_zuji_kong.setVisibility(View.VISIBLE);
                                        }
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
     * Broadcasts action "com.welrabex.business" with data "1", then closes this screen.
     */
    public void add_zuji() {
        Intent intent = new Intent();
        intent.setAction("com.welrabex.business");
        intent.putExtra("data", "1");
        sendBroadcast(intent);
        finish();
    }

    /**
     * Bound to the back button's click.
     */
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen's resume to Umeng analytics, paired with the call in onPause.
        MobclickAgent.onResume(WoDeZuJiActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(WoDeZuJiActivity.this);
    }
}
