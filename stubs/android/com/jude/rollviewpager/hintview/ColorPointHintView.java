// Stand-in for com.jude.rollviewpager.hintview.ColorPointHintView: the banner's page-dot strip,
// kept as a plain view carrying its two colours.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.widget.LinearLayout;

public class ColorPointHintView extends LinearLayout {
    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    public int getFocusColor() {
        return focusColor;
    }

    public int getNormalColor() {
        return normalColor;
    }
}
