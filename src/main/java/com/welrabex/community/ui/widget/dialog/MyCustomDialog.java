/*
 * Builds a full-width dialog at the bottom around a view the caller supplies, adds one TextView
 * row per SKU to line_sku_list and keeps the chosen index in selected. select() recolours the rows
 * and switches price and stock to that SKU. The constructor preselects index 0 when the list is
 * not empty. The cart and buy buttons read the typed count through number() and pass the selected
 * SKU's id, name and stock, plus logistics_type, to InitClickHelp.
 */
package com.welrabex.community.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.model.ShangPingBean;

import java.util.List;

/**
 * The SKU dialog of a product (layout shop_tab_dialog): pick a SKU and a number, then add to cart
 * or buy now. The chosen SKU's stock goes to the listener as stock (0 = out of stock).
 */
public class MyCustomDialog extends Dialog {

    public interface InitClickHelp {
        void addCar(String sku_id, int number, int logistics, String attrName, int stock);

        void shopIng(String sku_id, int number, int logistics, String attrName, int stock);
    }

    private final List<ShangPingBean.DataBean.SkuList> skuList;
    private final int logistics_type;
    private final InitClickHelp help;
    private final TextView tv_dialog_price;
    private final TextView tv_dialog_stock;
    private final EditText et_dialog_num;
    private final LinearLayout line_sku_list;
    /**
     * -1 means no SKU is chosen; it stays so when sku_list is null or empty, and both buttons then
     * do nothing.
     */
    private int selected = -1;

    public MyCustomDialog(Context context, View view, boolean cancelable, boolean cancelOnTouchOutside,
                          String images, String price, String allStock, String freight, String five_within,
                          String five_without, List<ShangPingBean.DataBean.SkuList> sku_list, int logistics_type,
                          InitClickHelp help) {
        super(context, R.style.ActionSheetDialogStyle);
        this.skuList = sku_list;
        this.logistics_type = logistics_type;
        this.help = help;
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // The bottom gravity and MATCH_PARENT width apply only when getWindow() returns a window.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        }
        tv_dialog_price = view.findViewById(R.id.tv_dialog_price);
        tv_dialog_stock = view.findViewById(R.id.tv_dialog_stock);
        et_dialog_num = view.findViewById(R.id.et_dialog_num);
        line_sku_list = view.findViewById(R.id.line_sku_list);
        // These overall price and stock values stay on screen only when there is no SKU; otherwise
        // select(0) below replaces them with the first SKU's values.
        tv_dialog_price.setText("¥" + price);
        tv_dialog_stock.setText("库存" + allStock + "件");
        ((TextView) view.findViewById(R.id.tv_dialog_freight)).setText("运费：" + freight + "元");
        if (sku_list != null) {
            for (int i = 0; i < sku_list.size(); i++) {
                // Copied into a final local so each listener captures its own index.
                final int position = i;
                TextView sku = new TextView(context);
                sku.setPadding(20, 16, 20, 16);
                sku.setText(sku_list.get(i).getAttr_name());
                sku.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(position);
                    }
                });
                line_sku_list.addView(sku);
            }
            if (sku_list.size() > 0) {
                // Preselecting makes selected non-negative, so the buttons work without the user
                // tapping a SKU first.
                select(0);
            }
        }
        view.findViewById(R.id.tv_dialog_add_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the case of no SKU. The dialog is not dismissed here, after either
                // callback.
                if (selected >= 0) {
                    ShangPingBean.DataBean.SkuList sku = skuList.get(selected);
                    // A blank or non-numeric count reaches the listener as 0.
                    MyCustomDialog.this.help.addCar(sku.getSku_id(), number(), MyCustomDialog.this.logistics_type, sku.getAttr_name(), sku.getStock());
                }
            }
        });
        view.findViewById(R.id.tv_dialog_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected >= 0) {
                    ShangPingBean.DataBean.SkuList sku = skuList.get(selected);
                    MyCustomDialog.this.help.shopIng(sku.getSku_id(), number(), MyCustomDialog.this.logistics_type, sku.getAttr_name(), sku.getStock());
                }
            }
        });
    }

    /**
     * Row i matches skuList index i because the rows were added in list order, so only the chosen
     * row turns red.
     */
    private void select(int position) {
        selected = position;
        for (int i = 0; i < line_sku_list.getChildCount(); i++) {
            ((TextView) line_sku_list.getChildAt(i)).setTextColor(getContext().getResources().getColor(i == position ? R.color.red : R.color.black));
        }
        // Example: picking a SKU with price 9.90 and stock 3 shows ¥9.90 and 库存3件.
        ShangPingBean.DataBean.SkuList sku = skuList.get(position);
        tv_dialog_price.setText("¥" + sku.getPrice());
        tv_dialog_stock.setText("库存" + sku.getStock() + "件");
    }

    /**
     * The text is trimmed first, so " 2 " gives 2. Empty text, letters or a value beyond int range
     * throw NumberFormatException and give 0. A leading minus still parses, so "-1" gives -1.
     */
    private int number() {
        try {
            return Integer.parseInt(et_dialog_num.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
