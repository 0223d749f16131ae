/*
 * Builds and shows an AlertDialog with name and account fields, filled in from a ZFBInfoBean when
 * it has data. Cancel closes the dialog. Confirm trims both fields, shows a toast and stops if
 * either is empty, and otherwise passes both to the SureListener. Confirm does not close the
 * dialog; disDialog does.
 */
package com.welrabex.community.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.model.ZFBInfoBean;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * Asks for the Alipay holder's name and account, filled with the ones bound now.
 */
public class ZFBSetDialog {

    private final Context context;
    private SureListener listener;
    /**
     * Holds only the latest dialog, because each showDialog call replaces it, so disDialog reaches
     * just the most recent one.
     */
    private AlertDialog dialog;

    public ZFBSetDialog(Context context) {
        this.context = context;
    }

    public void setListener(SureListener listener) {
        this.listener = listener;
    }

    public void showDialog(ZFBInfoBean bean) {
        View view = View.inflate(context, R.layout.dialog_zfb_set, null);
        final EditText edit_zfb_name = view.findViewById(R.id.edit_zfb_name);
        final EditText edit_zfb_account = view.findViewById(R.id.edit_zfb_account);
        TextView tv_zfb_cancel = view.findViewById(R.id.tv_zfb_cancel);
        TextView tv_zfb_sure = view.findViewById(R.id.tv_zfb_sure);
        // A null bean or null data leaves both fields blank.
        if (bean != null && bean.getData() != null) {
            edit_zfb_name.setText(bean.getData().getName());
            edit_zfb_account.setText(bean.getData().getAccount());
        }
        dialog = new AlertDialog.Builder(context).setView(view).create();
        tv_zfb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disDialog();
            }
        });
        tv_zfb_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input that is only whitespace count as empty.
                String name = edit_zfb_name.getText().toString().trim();
                String account = edit_zfb_account.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtil.showLongToast("请输入支付宝姓名");
                } else if (account.isEmpty()) {
                    ToastUtil.showLongToast("请输入支付宝账号");
                } else if (listener != null) {
                    listener.itemClick(name, account);
                }
            }
        });
        dialog.show();
    }

    public void disDialog() {
        // Does nothing before the first showDialog call, or when the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
