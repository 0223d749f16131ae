package com.welrabex.community.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrabex.community.R;

/** What the goods tests read from product lists, and a way to ask the stand-in server directly. */
final class GoodsScreens {

    private GoodsScreens() {
    }

    /** Lays the list out and answers the row at this position. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The product name shown in the row at this position. */
    static String name(RecyclerView list, int position) {
        if (count(list) <= position) {
            return "";
        }
        return ((TextView) row(list, position).findViewById(R.id.tv_product_name)).getText().toString();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
