package com.welrabex.community.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * 商品管理：搜索框与未审核/已审核两个标签（"shop_id" 由我的店铺传入）
 */
public class GoodsManageActivity extends BaseActivity {
    EditText etQuery;
    TextView unauditedTab;
    TextView auditedTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    public void back() {
        finish();
    }

    public void addGoods() {
        ToastUtil.showShortToast("暂不支持在手机上添加商品");
    }
}
