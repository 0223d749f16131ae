/*
 * Shows a single shop's page: a header with background, logo, name, fan count and a follow toggle,
 * a horizontal category strip, and a four-page pager switched by tab views. onCreate calls
 * initView to build the pager and an empty category adapter, then calls initData. initData posts a
 * request whose successful response fills the header and the category strip through runOnUiThread.
 * sid and token are read from SPUtils and shared by both requests and the search intents. is_clent
 * holds the follow display state: shop_clent flips it before Bookmark sends its request, and
 * Bookmark's failure paths flip it back.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.BookmarkBean;
import com.welrabex.community.model.ShopInfoBean;
import com.welrabex.community.ui.adapter.StoreClassificationAdapter;
import com.welrabex.community.ui.fragment.ShopClassFragment;
import com.welrabex.community.ui.fragment.ShopMainFragment;
import com.welrabex.community.ui.fragment.ShopProductFragment;
import com.welrabex.community.ui.fragment.ShopServiceFragment;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.TextDataUtil;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.NotScrollViewPager;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class ShopActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

	/**
	 * Tag for the Log.e calls in both network failure callbacks.
	 */
	private String TAG = "Shop";

	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.shop_viewpage)
	NotScrollViewPager shop_viewpage;
	@BindView(R.id.line_shop_main)
	LinearLayout line_shop_main;
	@BindView(R.id.line_shop_goods)
	LinearLayout line_shop_goods;
	@BindView(R.id.line_shop_class)
	LinearLayout line_shop_class;
	@BindView(R.id.line_shop_tel)
	LinearLayout line_shop_tel;

	@BindView(R.id.iv_shop_main)
	ImageView iv_shop_main;
	@BindView(R.id.tv_shop_main)
	TextView tv_shop_main;
	@BindView(R.id.iv_shop_search)
	ImageView iv_shop_search;
	@BindView(R.id.tv_shop_search)
	TextView tv_shop_search;
	@BindView(R.id.iv_shop_product)
	ImageView iv_shop_product;
	@BindView(R.id.tv_shop_product)
	TextView tv_shop_product;
	@BindView(R.id.iv_shop_class)
	ImageView iv_shop_class;
	@BindView(R.id.tv_shop_class)
	TextView tv_shop_class;
	@BindView(R.id.iv_shop_service)
	ImageView iv_shop_service;
	@BindView(R.id.tv_shop_service)
	TextView tv_shop_service;

	@BindView(R.id.iv_shop_logo)
	ImageView iv_shop_logo;
	@BindView(R.id.iv_shop_name)
	TextView iv_shop_name;
	@BindView(R.id.iv_shop_fen)
	TextView iv_shop_fen;
	@BindView(R.id.tv_shop_clent)
	TextView tv_shop_clent;

	@BindView(R.id.iv_shop_bg)
	ImageView iv_shop_bg;

	@BindView(R.id.iv_shoucang)
	ImageView iv_shoucang;
	@BindView(R.id.line_shoucang)
	LinearLayout line_shoucang;

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	private StoreClassificationAdapter adapter;

	/**
	 * Kept as a field because onItemClick passes the selected category id to this fragment.
	 */
	private ShopProductFragment productFragment;

	public FragmentPagerAdapter mAdapter;
	/**
	 * List order sets the pager positions: 0 productFragment, 1 mainFragment, 2 classFragment, 3
	 * serviceFragment.
	 */
	public List<Fragment> mFragments = new ArrayList<>();
	/**
	 * Each value falls back to its own key name when nothing is stored. shop_clent treats a token
	 * equal to "user_token" as not logged in.
	 */
	private String sid = "", token = "";
	/**
	 * Stays -1 until shop info arrives. A click at -1 takes the else branch of shop_clent, which
	 * sets it to 0 and sends Bookmark("1").
	 */
	private int is_clent = -1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_shop;
	}

	@Override
	protected boolean hasToolBar() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first, because initData's response callback writes into the adapter
		// that initView creates.
		initView();
		initData();
	}

	private void initView() {
		sid = SPUtils.getString(this, "SID", "SID");
		token = SPUtils.getString(this, "user_token", "user_token");
		ShopMainFragment mainFragment = new ShopMainFragment();
		productFragment = new ShopProductFragment();
		ShopClassFragment classFragment = new ShopClassFragment();
		ShopServiceFragment serviceFragment = new ShopServiceFragment();
		mFragments.add(productFragment);
		mFragments.add(mainFragment);
		mFragments.add(classFragment);
		mFragments.add(serviceFragment);
		// With four pages and a limit of four, every fragment stays attached once created, so
		// switching tabs does not recreate pages.
		shop_viewpage.setOffscreenPageLimit(4);
		shop_viewpage.setCurrentItem(0);
		// getItem returns the instances built above instead of creating new ones, so
		// productFragment is the same object onItemClick updates.
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}

			@Override
			public int getCount() {
				return mFragments.size();
			}
		};
		shop_viewpage.setAdapter(mAdapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		// Starts empty and is filled by setNewData once the shop info response succeeds.
		adapter = new StoreClassificationAdapter(this, new ArrayList<ShopInfoBean.DataBean.CategoryArr>());
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
	}

	/**
	 * Resets all four tabs to their unselected icons and black text. Each tab handler calls this
	 * first and then highlights only its own tab.
	 */
	private void initBackGround() {
		iv_shop_main.setBackgroundResource(R.mipmap.dp_shy2);
		tv_shop_main.setTextColor(getResources().getColor(R.color.black));
		iv_shop_product.setBackgroundResource(R.mipmap.dp_shp2);
		tv_shop_product.setTextColor(getResources().getColor(R.color.black));
		iv_shop_class.setBackgroundResource(R.mipmap.dp_fenlei2);
		tv_shop_class.setTextColor(getResources().getColor(R.color.black));
		iv_shop_service.setBackgroundResource(R.mipmap.xinxi);
		tv_shop_service.setTextColor(getResources().getColor(R.color.black));
	}

	private void initData() {
		// The token is read fresh here, while sid comes from the value initView stored.
		Map<String, String> params = RequestUrl.getStoreInformation("Shop", "getStoreInformation",
				SPUtils.getString(this, "user_token", "user_token"), sid);
		params = RequestUrl.withIdentifier(params);
		// Both the failure and response callbacks dismiss this dialog.
		ProgressDialog.show(this, "");

		OkHttpUtils.doPost("https://api.community.example/api", params, new OkHttpCallback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.e(TAG, String.valueOf(e.getMessage()));
				ProgressDialog.disMiss();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				ProgressDialog.disMiss();
				String body = response.body().string();
				final ShopInfoBean bean = new Gson().fromJson(body, ShopInfoBean.class);
				// Gson returns null for an empty body, so nothing is shown in that case. Any
				// status other than 0 posts an empty runnable, so nothing visible changes either.
				if (bean != null) {
					if (bean.getStatus() == 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
										.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
										.showImageOnFail(R.mipmap.shop_bg).showImageOnLoading(R.mipmap.shop_bg)
										.build();
								// Only the background uses the options, with shop_bg shown while
								// loading and on failure. The logo loads with the loader's default
								// options.
								ImageLoader.getInstance().displayImage(
										"http://image.community.example" + bean.getData().getBackground_image(), iv_shop_bg,
										options);
								ImageLoader.getInstance().displayImage("http://image.community.example" + bean.getData().getLogo(),
										iv_shop_logo);
								iv_shop_name.setText(bean.getData().getName());
								iv_shop_fen.setText(bean.getData().getFan_count());
								// The raw is_follow value is overwritten at once by the branch
								// below. For example, is_follow 0 gives is_clent 1 with
								// iv_shoucang visible and the "关注" label; any other value gives 0,
								// hides iv_shoucang and shows "已关注".
								is_clent = bean.getData().getIs_follow();
								if (bean.getData().getIs_follow() == 0) {
									is_clent = 1;
									line_shoucang.setBackgroundResource(R.drawable.shape_shop_right);
									iv_shoucang.setVisibility(View.VISIBLE);
									tv_shop_clent.setText("关注");
								} else {
									is_clent = 0;
									line_shoucang.setBackgroundResource(R.drawable.shape_shop_left);
									iv_shoucang.setVisibility(View.GONE);
									tv_shop_clent.setText("已关注");
								}

								// Inserts a pre-selected first entry with an empty category id at
								// index 0. The adapter receives this same list, so onItemClick
								// positions count this entry.
								bean.getData().getCategory_arr().add(0, new ShopInfoBean.DataBean.CategoryArr("全部商品","", true));

								adapter.setNewData(bean.getData().getCategory_arr());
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

	/**
	 * is_del is sent as given. shop_clent passes "0" when is_clent was 0 and "1" otherwise.
	 */
	private void Bookmark(String is_del) {
		Map<String, String> params = RequestUrl.Bookmark("Shop", "Bookmark",
				SPUtils.getString(this, "user_token", "user_token"), sid, is_del);
		params = RequestUrl.withIdentifier(params);
		ProgressDialog.show(this, "");

		OkHttpUtils.doPost("https://api.community.example/api", params, new OkHttpCallback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.e(TAG, String.valueOf(e.getMessage()));
				ProgressDialog.disMiss();
				// Undoes the flip made in shop_clent. The views are left as they were.
				is_clent = is_clent == 0 ? 1 : 0;
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				ProgressDialog.disMiss();
				String body = response.body().string();
				final BookmarkBean bean = new Gson().fromJson(body, BookmarkBean.class);
				if (bean != null) {
					if (bean.getStatus() == 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// is_clent already holds the new state set in shop_clent, so this
								// block only redraws the views. The assignments inside the
								// branches keep the same value.
								if (is_clent == 1) {
									is_clent = 1;
									line_shoucang.setBackgroundResource(R.drawable.shape_shop_right);
									iv_shoucang.setVisibility(View.VISIBLE);
									tv_shop_clent.setText("关注");
								} else {
									is_clent = 0;
									line_shoucang.setBackgroundResource(R.drawable.shape_shop_left);
									iv_shoucang.setVisibility(View.GONE);
									tv_shop_clent.setText("已关注");
								}
								// The fan count comes from this response, and concatenating with
								// "" lets setText take a non-String value.
								iv_shop_fen.setText(""+bean.getData().getFan_count());
							}
						});
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// A non-zero status undoes the optimistic flip and shows the
								// server's message.
								is_clent = is_clent == 0 ? 1 : 0;
								ToastUtil.showShortToast(bean.getMsg());
							}
						});
					}
				}
				response.close();
			}
		});
	}

	@OnClick(R.id.line_shoucang)
	public void shop_clent() {
		// isNotFastClick filters rapid repeat taps before any request is sent.
		if (TextDataUtil.isNotFastClick()) {
			token = SPUtils.getString(this, "user_token", "user_token");
			if (!token.equals("user_token")) {
				// For example, is_clent 0 becomes 1 and sends Bookmark("0"), while 1 or -1 becomes
				// 0 and sends Bookmark("1").
				if (is_clent == 0) {
					is_clent = 1;
					Bookmark("0");
				} else {
					is_clent = 0;
					Bookmark("1");
				}
			} else {
				startActivity(new Intent(this, LoginActivity.class));
			}
		}
	}

	@OnClick(R.id.line_shop_tel)
	public void shop_tel() {
		ShopServiceActivity.startActivity(this);
	}

	@OnClick(R.id.all_classification)
	public void all_classification() {
		AssortmentGoodsActivity.startActivity(this);
	}

	@OnClick(R.id.line_shop_class)
	public void shop_class() {
		// Highlights the class tab and shows pager position 2, which holds classFragment.
		initBackGround();
		iv_shop_class.setBackgroundResource(R.mipmap.dp_fenlei);
		tv_shop_class.setTextColor(getResources().getColor(R.color.red));
		shop_viewpage.setCurrentItem(2);
	}

	@OnClick(R.id.line_shop_goods)
	public void shop_goods() {
		initBackGround();
		iv_shop_product.setBackgroundResource(R.mipmap.dp_shp);
		tv_shop_product.setTextColor(getResources().getColor(R.color.red));
		// Highlights the goods tab and shows position 1, which holds mainFragment in the
		// mFragments order.
		shop_viewpage.setCurrentItem(1);
	}

	@OnClick(R.id.line_shop_main)
	public void shop_main() {
		initBackGround();
		iv_shop_main.setBackgroundResource(R.mipmap.dp_shy);
		tv_shop_main.setTextColor(getResources().getColor(R.color.red));
		// Position 0 holds productFragment in the mFragments order.
		shop_viewpage.setCurrentItem(0);
	}

	@OnClick(R.id.line_shop_search)
	public void shop_search() {
		// Both search handlers build the same intent: this shop's sid and an empty keywords extra.
		Intent intent = new Intent();
		intent.putExtra("sid", sid);
		intent.putExtra("keywords", "");
		intent.setClass(this, ShopHistoricalRecordsActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.search)
	public void shopSearch() {
		Intent intent = new Intent();
		intent.putExtra("sid", sid);
		intent.putExtra("keywords", "");
		intent.setClass(this, ShopHistoricalRecordsActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.ivBack)
	public void back() {
		finish();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// position indexes the adapter data, including the inserted first entry whose category id
		// is empty.
		List<ShopInfoBean.DataBean.CategoryArr> list = adapter.getData();
		productFragment.setCategory_id(list.get(position).getCategory_id());
		// All flags are cleared before one is set, so exactly one entry is marked selected.
		// notifyDataSetChanged then redraws every item.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setSelect(false);
		}
		list.get(position).setSelect(true);
		adapter.notifyDataSetChanged();
	}
}
