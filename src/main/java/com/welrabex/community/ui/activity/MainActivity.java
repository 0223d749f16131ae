package com.welrabex.community.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: one entry for each screen that no other screen opens.
 */
public class MainActivity extends BaseActivity {

    private final List<String> names = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();

    /** WoDeZuJi's 去逛逛 broadcasts "com.welrabex.business" with data "1": open the product list. */
    private final BroadcastReceiver business = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("1".equals(intent.getStringExtra("data"))) {
                startActivity(new Intent(context, ShangPingLieBiaoActivity.class).putExtra("category_id", "").putExtra("keywords", ""));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEntries();
        ListView list = findViewById(R.id.list_main);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
        registerReceiver(business, new IntentFilter("com.welrabex.business"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(business);
    }

    private Intent entry(String name, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        names.add(name);
        intents.add(intent);
        return intent;
    }

    private void initEntries() {
        // Account & security
        entry("设置", SettingActivity.class);
        entry("设置支付密码", SetPayPwdActivity.class);

        // Points, wallet & payment
        entry("我的红包", MyPointsActivity.class).putExtra("trueName", 1);
        entry("我的红包（未实名）", MyPointsActivity.class).putExtra("trueName", 0);
        entry("我的钱包", WoDeQianBaoActivity.class);

        // Shop owner
        entry("我的店铺", MyShopActivity.class);
        entry("入驻结果（成功）", SettledFailActivity.class).putExtra("number", 1);
        entry("入驻结果（失败）", SettledFailActivity.class).putExtra("number", 0);
        entry("店铺二维码", ShopErCodeActivity.class);
        entry("修改礼品店名称", UpdateGiftShopNameActivity.class);

        // Goods & shopping
        entry("商品列表", ShangPingLieBiaoActivity.class).putExtra("category_id", "").putExtra("keywords", "");
        entry("活动专区", MoveActivity.class);
        entry("新品专区", NewZuanQuActivity.class);
        entry("礼品商城", LiPingShangChengActivity.class);

        // Life cards, fans & footprints
        entry("新增电费缴费", AddElectricityCardActivity.class).putExtra("type", 0);
        entry("添加天然气", QiAddActivity.class).putExtra("type", 0);
        entry("添加加油卡", OilCardAddActivity.class);
        entry("电费缴费账户", LifeCardListActivity.class).putExtra("a", "electricList").putExtra("title", "电费缴费账户");
        entry("天然气账户", LifeCardListActivity.class).putExtra("a", "waterList").putExtra("title", "天然气账户");
        entry("我的加油卡", LifeCardListActivity.class).putExtra("a", "oilCardList").putExtra("title", "我的加油卡");
        entry("粉丝中心", MyFansHomeActivity.class);
        entry("我的粉丝统计", WoDeFenSiActivity.class);
        entry("我的足迹", WoDeZuJiActivity.class);
        entry("联系我们", ContactUsActivity.class);
        entry("消息中心", MessageCenterActivity.class);
        entry("联通选号", LiantongXuanHaoActivity.class);

        // Agent
        entry("代理管理", AgentManagementActivity.class);
    }
}
