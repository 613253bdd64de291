// Stands in for AndroidPicker's ModalDialog: a bottom dialog with cancel, title and confirm over the picker's columns.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    private final LinearLayout content;
    private final TextView titleView;
    private final float density;

    ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        density = activity.getResources().getDisplayMetrics().density;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText(activity, "取消", 0xFF666666);
        titleView = headerText(activity, "", Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = headerText(activity, "确定", 0xFF2196F3);
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(ok);
        content.addView(header);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            onOk();
        });

        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView headerText(Activity activity, String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int pad = (int) (14 * density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Adds the picker's columns under the header. */
    void setBody(View body) {
        content.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Called when the confirm button is pressed. */
    abstract void onOk();

    public TextView getTitleView() {
        return titleView;
    }

    /** Paints the dialog, rounding its two top corners when asked. */
    public void setBackgroundColor(boolean topCornerRound, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        if (topCornerRound) {
            float r = 16 * density;
            background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        }
        content.setBackground(background);
    }
}
