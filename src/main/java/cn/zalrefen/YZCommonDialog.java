package cn.zalrefen;

import android.content.Context;
import android.view.View;

/**
 * The plain confirm dialog: content text, no title, a left and a right button. Unlike
 * YZCommonContentDialog, a button tap always closes it before the listener runs.
 */
public class YZCommonDialog extends YZCommonContentDialog {

    public YZCommonDialog(Context context) {
        super(context);
        // Callers set no title: the content stands alone.
        mBinding.warnningContect.setVisibility(View.GONE);
    }

    @Override
    public void setRightListener(View.OnClickListener clickListener) {
        super.setRightListener(v -> {
            dismiss();
            clickListener.onClick(v);
        });
    }

    @Override
    public void setLeftListener(View.OnClickListener leftClickListener) {
        super.setLeftListener(v -> {
            dismiss();
            leftClickListener.onClick(v);
        });
    }
}
