/*
 * Shows the fans of the user identified by the stored user_token as a paged list with
 * pull-to-refresh and load-more. initView sets up the RecyclerView with a MyFansAdapter and
 * registers the refresh listeners. onCreate and both listeners call initData, which posts the
 * current page with 10 rows per page and parses the reply into MyFansBean with Gson. A successful
 * reply updates the total, replaces the list on page 1 or appends on later pages, and toggles the
 * empty-state layout.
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
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class MyFansActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_total_fans_number)
    TextView tv_total_fans_number;
    @BindView(R.id.recy_coll_list)
    RecyclerView recy_coll_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.line_busin_kong)
    LinearLayout line_busin_kong;


    private MyFansAdapter myFansAdapter;
    private List<MyFansBean.DataBean.FansArr> data;
    MyFansBean myFansBean;

    private String TAG = "PingJiaList";
    /**
     * This is the 1-based page sent as page_code. Refresh resets it to 1, and load-more advances
     * it before the request; a failed or refused load moves it back.
     */
    private int page = 1;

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
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        // initView must run before initData, because the response handler uses myFansAdapter and
        // the views configured there.
        initView();
        initData();
    }


    private void initView() {
        title.setText("我的粉丝");
        tv_total_fans_number.setVisibility(View.VISIBLE);

        data = new ArrayList<>();
        recy_coll_list.setLayoutManager(new LinearLayoutManager(MyFansActivity.this));
        myFansAdapter = new MyFansAdapter(this, data);
        recy_coll_list.setAdapter(myFansAdapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so the next successful reply clears the adapter
                // before adding rows.
                page = 1;
                // The indicator closes after 2000 ms on a timer, independent of when the request
                // below completes.
                refreshlayout.finishRefresh(2000);
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advancing first means a load-more from page 1 requests page_code "2". The
                // handlers below move page back to 1 if that request fails or is refused.
                page = page + 1;

                refreshlayout.finishLoadmore(2000);

                initData();
            }
        });

    }

    /**
     * 请求数据
     */
    private void initData() {
        // Account, fansList and user_token go to RequestUrl.MyFansList with rownum 10, and the
        // resulting map then passes through RequestUrl.withIdentifier before posting.
        String account = "Account";
        String action = "fansList";
        String user_token = SPUtils.getString(MyFansActivity.this, "user_token", "user_token");
        String rownum = "10";
        String page_code = String.valueOf(page);
        // A copy of page at send time. Comparing it with page later shows whether this reply still
        // belongs to the current paging state.
        final int requested = page;

        Map<String, String> post = RequestUrl.MyFansList(account, action, user_token, rownum, page_code);

        Map<String, String> params = RequestUrl.withIdentifier(post);

        ProgressDialog.show(MyFansActivity.this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the list keeps its current contents, and the page is
                // asked for again on the next load-more.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                // Only the newest load-more rolls back: if a refresh reset page meanwhile,
                // requested differs and page stays 1.
                if (requested == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                Gson gson = new Gson();
                // The whole body is read as a string and mapped to MyFansBean; status 0 is treated
                // as success.
                myFansBean = gson.fromJson(response.body().string(), MyFansBean.class);

                if (myFansBean != null) {
                    if (myFansBean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An answer for a page no longer wanted (a refresh came
                                // meanwhile) is dropped.
                                if (requested != page) {
                                    return;
                                }
                                // The total comes from getNumbers in the reply and is set even
                                // when fans_arr is empty.
                                tv_total_fans_number.setText("统计(" + myFansBean.getData().getNumbers() + ")人");
                                // Page 1 replaces the list. For example, after pages 1 to 3 were
                                // loaded, a refresh clears all those rows and adds only page 1's
                                // rows.
                                if (1 == page) {
                                    myFansAdapter.Clear();
                                }
                                myFansAdapter.addList(myFansBean.getData().getFans_arr());
                                // The empty-state layout shows only when the adapter ends up with
                                // no items, such as a first page with no fans.
                                if (myFansAdapter.getItemCount() <= 0) {
                                    line_busin_kong.setVisibility(View.VISIBLE);
                                } else {
                                    line_busin_kong.setVisibility(View.GONE);
                                }
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same rollback as in onFailure, done on the UI thread before
                                // the server message is shown.
                                if (requested == page && page > 1) {
                                    page--;
                                }
                                ToastUtil.showShortToast(myFansBean.getMsg());

                            }
                        });


                    }
                }
                response.close();

            }
        });

    }


    /**
     * The view binder's listener on ivBack also calls this, closing the screen.
     */
    @OnClick({R.id.ivBack})
    public void back() {
        finish();
    }
}
