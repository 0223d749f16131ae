/*
 * Lists one shop's categories in a RecyclerView built in code. The shop id comes from the SID
 * preference once per onCreateView and is used both in the store information request and in each
 * tap's extras. The request is posted with the user token. On status 0 the category array is
 * handed to the adapter on the UI thread. Tapping a row opens ShopGoodsListActivity with the sid,
 * the category name as keywords and the category id.
 */
package com.welrabex.community.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.model.ShopInfoBean;
import com.welrabex.community.ui.activity.ShopGoodsListActivity;
import com.welrabex.community.ui.adapter.StoreClassificationAdapter;
import com.welrabex.community.ui.util.SPUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The shop's category tab: the categories of the shop (SP "SID"); a tap opens that category's
 * goods in ShopGoodsListActivity, as AssortmentGoodsActivity does.
 */
public class ShopClassFragment extends Fragment {
    private static final String TAG = "ShopClass";
    private StoreClassificationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When no id is saved, the literal default string "SID" is used as the id.
        final String sid = SPUtils.getString(getContext(), "SID", "SID");
        RecyclerView view = new RecyclerView(getContext());
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty, and rows appear only after the request below answers.
        adapter = new StoreClassificationAdapter(getContext(), new ArrayList<ShopInfoBean.DataBean.CategoryArr>());
        view.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            // The category is read from the adapter's data at click time, so taps map to whatever
            // setNewData last loaded.
            ShopInfoBean.DataBean.CategoryArr category = adapter.getData().get(position);
            Intent intent = new Intent(getContext(), ShopGoodsListActivity.class);
            intent.putExtra("sid", sid);
            intent.putExtra("keywords", category.getName());
            intent.putExtra("category_id", category.getCategory_id());
            startActivity(intent);
        });
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.getStoreInformation("Shop", "getStoreInformation",
                SPUtils.getString(getContext(), "user_token", "user_token"), sid)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged and the list stays empty. String.valueOf turns a null
                // message into text.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on OkHttp's callback thread, so parsing happens off the UI thread and
                // only the adapter update is posted back.
                final ShopInfoBean bean = new Gson().fromJson(response.body().string(), ShopInfoBean.class);
                response.close();
                // getActivity is null once the fragment is detached, and then the reply is
                // ignored.
                if (bean != null && bean.getStatus() == 0 && getActivity() != null) {
                    getActivity().runOnUiThread(() -> adapter.setNewData(bean.getData().getCategory_arr()));
                }
            }
        });
        return view;
    }
}
