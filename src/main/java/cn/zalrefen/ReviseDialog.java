/*
 * Shows a text-input dialog built on a plain Dialog with the dialog_revise layout. The layout
 * holds a ClearEditText, a title and two buttons whose click handlers the caller attaches. Both
 * constructors store their arguments and call initDialog. initDialog sizes the window to 90% of
 * the screen, fills in the title, hint and starting text, and registers a dismiss listener. The
 * caller then sets the listeners, calls show, reads getEditValue and calls dismiss.
 */
package cn.zalrefen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.draberex.base_util.R;
import cn.beldelix.YZKeyboardUtil;
import cn.beldelix.YZStringUtil;

public class ReviseDialog {
    private ClearEditText new_edit;
    private Dialog dialog;

    private TextView cancel_text;
    private TextView queding_text;
    private String title;
    private String edit_str;
    private String  strHint;
    private TextView dialog_title;
    private Context context;
    private Activity activity;

    /**
     * Only the Context constructor sets this. With the Activity constructor it stays false, so the
     * dismiss listener keeps the text.
     */
    private boolean isClear;


    public ReviseDialog(Context context, String title, String strHint, String edit_str, boolean isClear) {
        this.context = context;
        this.title = title;
        this.strHint = strHint;
        this.edit_str = edit_str;
        this.isClear = isClear;
        initDialog(context, null);
    }

    public ReviseDialog(Activity activity, String title, String strHint, String edit_str) {
        this.activity = activity;
        this.title = title;
        this.strHint = strHint;
        this.edit_str = edit_str;
        initDialog(null, activity);
    }

    private void initDialog(Context context, Activity activity) {
        // new一个Dialog对象
        DisplayMetrics dm;
        // The Activity constructor passes null as the context, and that null is what picks the
        // activity branch.
        if (context == null) {
            dialog = new Dialog(activity, R.style.dialog);
            dm = activity.getResources().getDisplayMetrics();
        } else {
            dialog = new Dialog(context, R.style.dialog);
            dm = context.getResources().getDisplayMetrics();
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // 设置窗口的参数
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Each dimension is 90% of the screen, so a 1080×2340 display gives a 972×2106 window.
        // Assigning flags replaces any window flags set earlier, and dimAmount 0.5 half-darkens
        // what is behind.
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.height = (int) (dm.heightPixels * 0.9);
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(R.layout.dialog_revise);
        new_edit = (ClearEditText) dialog.findViewById(R.id.new_edit);
        cancel_text = (TextView) dialog.findViewById(R.id.cancel_text);
        queding_text = (TextView) dialog.findViewById(R.id.queding_text);
        dialog_title = dialog.findViewById(R.id.dialog_title);
        dialog_title.setText(title);
        if (!YZStringUtil.isEmpty(strHint)) {
            new_edit.setHit(strHint);
        }
        if (!YZStringUtil.isEmpty(edit_str)) {
            // The field is filled with YZStringUtil.getFileName(edit_str), not with edit_str as
            // passed.
            new_edit.setText(YZStringUtil.getFileName(edit_str));
        }

        dialog.setOnDismissListener(dialog -> {
            if (isClear) {
                new_edit.setText("");
            }
        });

    }

    public void dismiss() {
        // Hides the keyboard, then empties the field before closing. Dismissing through this
        // method therefore clears the text whatever isClear says.
        YZKeyboardUtil.hideInputMethod(new_edit.getEditText());
        new_edit.setText("");
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public void setQueDingClickListener(View.OnClickListener queDingClickListener) {
        queding_text.setOnClickListener(queDingClickListener);
    }

    public void setCancelOnClickListener(View.OnClickListener cancelClickListener) {
        cancel_text.setOnClickListener(cancelClickListener);
    }


    public String getEditValue() {
        return new_edit.getText().toString();
    }

    public void setEditValue(String edit_str) {
        new_edit.setText(edit_str);
    }

    public ClearEditText getEdit() {
        return new_edit;
    }

    public TextView getQueding_text() {
        return queding_text;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setMaxEms(int num) {
        // Converts the number to the string form that ClearEditText stores. The limit applies from
        // the next edit.
        new_edit.setMaxEms(num +"");
    }

}
