/*
 * Builds the agent list screen. onCreate titles it and gives the list a vertical layout. top_spin
 * fills a popup from TYPES and writes the chosen label back onto the filter text. agent_search
 * only checks the name field.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * The agent's sub-agents: a filter by type and a search by name. No request serves an agent, so
 * the list stays empty.
 */
public class AgentListActivity extends BaseActivity {
    /**
     * The index of each entry is used as both item id and order in the popup, and the click
     * handler looks the label up again by that id, so entries must stay in this order.
     */
    private static final String[] TYPES = {"全部", "运营中心", "加盟代理"};

    ImageView ivBack;
    TextView title;
    EditText editAgentName;
    RecyclerView recyAgentList;
    LinearLayout line_agent_kong;
    TextView tv_top_spin;
    TextView tv_agent_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_list;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("代理列表");
        recyAgentList.setLayoutManager(new LinearLayoutManager(this));
    }

    public void back() {
        finish();
    }

    /** Drops down the agent types; the one picked shows on the filter. */
    public void top_spin() {
        PopupMenu popup = new PopupMenu(this, tv_top_spin);
        for (int i = 0; i < TYPES.length; i++) {
            popup.getMenu().add(0, i, i, TYPES[i]);
        }
        popup.setOnMenuItemClickListener(item -> {
            // The item id is the TYPES index, so picking the third entry gives id 2 and the label
            // 加盟代理 ▾. Only the label changes here; the list is not reloaded.
            tv_top_spin.setText(TYPES[item.getItemId()] + " ▾");
            return true;
        });
        popup.show();
    }

    public void agent_search() {
        // The text is not trimmed, so a name made only of spaces counts as filled and shows no
        // prompt.
        if (editAgentName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入代理名称");
        }
    }
}
