package cn.draberex;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import cn.beldelix.YZScreenTool;
import cn.draberex.base_util.R;

/**
 * A dialog whose view comes from a binding, built as soon as the dialog is made.
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    protected Context mContext;
    public T mBinding;

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
    }

    protected abstract T getViewBinding();

    /**
     * Spans the screen's width less the given margins, in pixels.
     */
    public void setFullScreenWidth(int leftPx, int rightPx) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = YZScreenTool.getScreenWidth(mContext) - leftPx - rightPx;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
