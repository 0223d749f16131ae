/*
 * Shows store-entry application data passed in as a serialized ExamineBean under "CompanySettl",
 * without a network call of its own: each field goes into a labelled text view, including the
 * reviewer's remark.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ExamineBean;

/**
 * 入驻资料：显示入驻结果页传来的 "CompanySettl"
 */
public class RuZhuZiLiaoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ru_zhu_zi_liao;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("入驻资料");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ExamineBean bean = (ExamineBean) getIntent().getSerializableExtra("CompanySettl");
        // With no extra or no data section the labels keep their layout text and the screen still
        // opens; a null field inside data prints as "null" after its label, by Java string
        // concatenation.
        if (bean != null && bean.getData() != null) {
            ExamineBean.DataBean data = bean.getData();
            ((TextView) findViewById(R.id.tv_ruzhu_shop_name)).setText("店铺名称：" + data.getShop_name());
            ((TextView) findViewById(R.id.tv_ruzhu_contacts)).setText("联系人：" + data.getShop_contacts());
            ((TextView) findViewById(R.id.tv_ruzhu_phone)).setText("联系电话：" + data.getShop_phone());
            ((TextView) findViewById(R.id.tv_ruzhu_address)).setText("店铺地址：" + data.getShop_address());
            ((TextView) findViewById(R.id.tv_ruzhu_remark)).setText("审核意见：" + data.getShop_audit_remark());
        }
    }
}
