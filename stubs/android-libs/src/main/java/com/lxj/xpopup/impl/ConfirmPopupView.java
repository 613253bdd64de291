// Stands in for XPopup's ConfirmPopupView: a title, a message and cancel/confirm buttons, shown as an AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView {
    private final Context context;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;
    private final boolean shadowBg;
    private final boolean destroyOnDismiss;
    private AlertDialog dialog;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel, boolean shadowBg,
                            boolean destroyOnDismiss) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
        this.shadowBg = shadowBg;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    public ConfirmPopupView show() {
        if (dialog == null) {
            // An Android AlertDialog is built here and reused by later show() calls, whereas
            // XPopup's ConfirmPopupView is a popup view of its own. So the layout, the animation
            // and the background dim all come from the platform dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.setMessage(content);
            builder.setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (d, which) -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            });
            if (!hideCancel) {
                builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, (d, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                });
            }
            dialog = builder.create();
            if (!shadowBg && dialog.getWindow() != null) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (destroyOnDismiss) {
                dialog.setOnDismissListener(d -> dialog = null);
            }
        }
        dialog.show();
        return this;
    }
}
