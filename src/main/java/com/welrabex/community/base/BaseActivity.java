/*
 * Base for activities. Subclasses supply the layout and say whether the action bar is kept;
 * onCreate applies both, binds Butter Knife views and registers the activity with ScreenManager,
 * and onDestroy removes it again.
 */
package com.welrabex.community.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.welrabex.community.ui.util.ScreenManager;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    /**
     * True for a screen that shows the action bar; the theme has none.
     */
    protected abstract boolean hasToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!hasToolBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(getLayoutId());
        // Binding must come after setContentView, because the annotated views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenManager.getScreenManager().popActivity(this);
    }

    public Context getContext() {
        return this;
    }

    /**
     * The buttons have fixed Chinese OK and Cancel labels. A null listener simply closes the
     * dialog on that button.
     */
    public void showDialog(String title, String msg, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", ok)
                .setNegativeButton("取消", cancel)
                .show();
    }
}
