package com.welrabex.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A side menu: its one child is a horizontal row of two views, the menu and the content. The menu
 * is as wide as the screen less a strip of the content; closed, the content fills the screen.
 * A drag that ends past the middle opens or closes it; openMenu/closeMenu/toggle do it in code.
 */
public class SlidingMenu extends HorizontalScrollView {

    private final int menuRightPadding;
    private int menuWidth;
    private boolean open;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menuRightPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                context.getResources().getDisplayMetrics());
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() >= 2 && width > 0) {
                menuWidth = Math.max(0, width - menuRightPadding);
                row.getChildAt(0).getLayoutParams().width = menuWidth;
                row.getChildAt(1).getLayoutParams().width = width;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(open ? 0 : menuWidth, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getScrollX() < menuWidth / 2) {
                openMenu();
            } else {
                closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        open = true;
        smoothScrollTo(0, 0);
    }

    public void closeMenu() {
        open = false;
        smoothScrollTo(menuWidth, 0);
    }

    public void toggle() {
        if (open) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    public boolean isOpen() {
        return open;
    }
}
