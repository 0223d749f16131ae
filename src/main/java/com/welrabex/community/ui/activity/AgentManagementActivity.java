/*
 * Drives the agent workbench screen. Foldable sections are flipped by one shared toggle helper.
 * The SlidingMenu is opened, closed or toggled by separate click targets. The remaining rows start
 * the agent's other screens or show a not-yet-open toast. The menu entries that lead to a screen
 * close the menu first and then reuse the same start method as the workbench row.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.CircleImageView;
import com.welrabex.community.ui.widget.SlidingMenu;

/**
 * The agent's workbench: the side menu, the sections that fold open and shut, and the rows that
 * open the agent's screens. The avatar opens the agent's settings.
 */
public class AgentManagementActivity extends BaseActivity {
    /**
     * The side menu. Every method that opens or closes it goes through this field.
     */
    SlidingMenu menu;
    CircleImageView ivAgentImg;
    LinearLayout lineAgentCaiwu;
    ImageView ivAgentCwImg;
    RelativeLayout relAgentCw;
    LinearLayout lineAgentContent;
    ImageView ivAgentDlImg;
    TextView title;
    LinearLayout lineAddDl;
    LinearLayout lineKaitongDl;
    LinearLayout lineShangjiaQq;
    LinearLayout lineZhanghuYue;
    LinearLayout lineAgentGl;
    LinearLayout lineAgentGuanli;
    LinearLayout lineAgentJhm;
    LinearLayout lineAgentOrder;
    RelativeLayout rel_agent_gl;
    RelativeLayout rel_agent_guanli;
    RelativeLayout rel_agent_jhm;
    RelativeLayout rel_agent_order;
    TextView tv_remit_name;
    TextView tv_remit_grade;
    RecyclerView recy_remit_menu;
    TextView tv_agent_name;
    TextView tv_agent_number;
    TextView tv_agent_add;
    TextView tv_shop_number;
    TextView tv_shop_add;
    RecyclerView recy_top_menu;
    LinearLayout line_menu_add_dl;
    View v_mian_top;
    LinearLayout line_agent_managent;
    ScrollView scro_agent_chart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_management;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("代理管理");
        // The avatar is wired in code, unlike the other rows, which are public click-target
        // methods.
        ivAgentImg.setOnClickListener(v -> startActivity(new Intent(this, AgentSettingActivity.class)));
    }

    /** Shows the section if it is hidden, hides it if it shows; true when it now shows. */
    private boolean toggle(View section) {
        // Anything not VISIBLE, including INVISIBLE, counts as hidden, so a toggle always ends at
        // VISIBLE or GONE.
        boolean show = section.getVisibility() != View.VISIBLE;
        section.setVisibility(show ? View.VISIBLE : View.GONE);
        return show;
    }

    public void agent_cw_show() {
        // The arrow follows the fold: gao_di while the finance section shows and di_gao once it is
        // gone.
        ivAgentCwImg.setImageResource(toggle(lineAgentCaiwu) ? R.mipmap.gao_di : R.mipmap.di_gao);
    }

    public void agent_gl() {
        // This and the next four toggles flip a section but change no icon, unlike agent_cw_show.
        toggle(lineAgentGl);
    }

    public void agent_guanli() {
        toggle(lineAgentGuanli);
    }

    public void agent_jhm() {
        toggle(lineAgentJhm);
    }

    public void agent_order() {
        toggle(lineAgentOrder);
    }

    public void agent_managent() {
        toggle(lineAgentContent);
    }

    public void agent_dl_img() {
        // Opens the menu if it is shut and shuts it if it is open.
        menu.toggle();
    }

    public void agent_close() {
        menu.closeMenu();
    }

    /** A tap on the workbench while the menu is open closes the menu. */
    public void agent_chart() {
        if (menu.isOpen()) {
            menu.closeMenu();
        }
    }

    public void agent_top() {
        // fullScroll with FOCUS_UP jumps the workbench scroll view to its top edge; FOCUS_DOWN
        // below jumps to its bottom.
        scro_agent_chart.fullScroll(View.FOCUS_UP);
    }

    public void agent_bottom() {
        scro_agent_chart.fullScroll(View.FOCUS_DOWN);
    }

    public void add_dl() {
        startActivity(new Intent(this, TianJiaDaiLiActivity.class));
    }

    public void menu_add_dl() {
        // The menu is closed before the screen starts, so it is already shut when the user comes
        // back.
        menu.closeMenu();
        add_dl();
    }

    public void kaitong_dl() {
        startActivity(new Intent(this, KaiTongDaiLiActivity.class));
    }

    public void menu_kt_sj() {
        // Same pattern as menu_add_dl: close the menu, then run the workbench row's own handler.
        menu.closeMenu();
        kaitong_dl();
    }

    public void zhanghu_yue() {
        startActivity(new Intent(this, AgentBalanceActivity.class));
    }

    public void agent_list() {
        startActivity(new Intent(this, AgentListActivity.class));
    }

    public void menu_sj_list() {
        // This and the next two entries only show a not-yet-open toast and start nothing.
        ToastUtil.showShortToast("暂未开放");
    }

    public void menu_sj_sq() {
        ToastUtil.showShortToast("暂未开放");
    }

    public void shangjia_qq() {
        ToastUtil.showShortToast("暂未开放");
    }
}
