package cn.zalrefen;

import android.content.Context;
import android.view.View;

/**
 * The plain confirm dialog: content text, no title, a left and a right button.
 */
public class YZCommonDialog extends YZCommonContentDialog {

    public YZCommonDialog(Context context) {
        super(context);
        // Callers set no title: the content stands alone.
        mBinding.warnningContect.setVisibility(View.GONE);
    }
}
