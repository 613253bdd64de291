/*
 * A confirm dialog with a title, body text and up to two buttons, built on a generic dialog base
 * that takes its view from getViewBinding(). Both buttons only dismiss by default. The setters
 * change text and colour, hide a button when its text is empty, or replace its click handler.
 */
package cn.zalrefen;

import android.content.Context;
import android.view.View;

import cn.draberex.BaseDialog;
import cn.draberex.base_util.databinding.DialogCommonWithContentBinding;
import cn.beldelix.YZScreenTool;
import cn.beldelix.YZStringUtil;

public class YZCommonContentDialog extends BaseDialog<DialogCommonWithContentBinding> {
    public YZCommonContentDialog(Context context) {
        super(context);
        // Passes 32dp, converted with mContext, as both arguments to the base width setter, so
        // mContext must already be set by the base constructor.
        setFullScreenWidth(YZScreenTool.dp2px(mContext,32),YZScreenTool.dp2px(mContext,32));
        // These default handlers only close the dialog, and setRightListener/setLeftListener
        // replace them outright. A replacement that should also close the dialog has to call
        // dismiss() itself.
        mBinding.trueBtn.setOnClickListener(v -> dismiss());
        mBinding.cancelBtn.setOnClickListener(v -> dismiss());
    }

    @Override
    protected DialogCommonWithContentBinding getViewBinding() {
        return DialogCommonWithContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void show() {
        super.show();
    }

    public void setTitle(String title) {
        mBinding.warnningContect.setText(title);
    }

    public void setContent(String s) {
        mBinding.content.setText(s);
    }

    /**
     * Empty text hides the cancel button rather than showing a blank one, and a later non-empty
     * call makes it visible again.
     */
    public void setLeftBtnText(String lefttext) {
        if(YZStringUtil.isEmpty(lefttext)){
            mBinding.cancelBtn.setVisibility(View.GONE);
        }else {
            mBinding.cancelBtn.setVisibility(View.VISIBLE);
            mBinding.cancelBtn.setText(lefttext);
        }
    }

    public void setRightBtnText(String righttext) {
        if(YZStringUtil.isEmpty(righttext)){
            mBinding.trueBtn.setVisibility(View.GONE);
        }else{
            mBinding.trueBtn.setVisibility(View.VISIBLE);
            mBinding.trueBtn.setText(righttext);
        }
    }

    /**
     * corlorRes is a colour resource id, not a packed colour value; it is resolved through
     * mContext's resources.
     */
    public void setRightBtnTextCorlorRes(int corlorRes) {
        mBinding.trueBtn.setTextColor(mContext.getResources().getColor(corlorRes));
    }

    public void setRightListener(View.OnClickListener clickListener){
        mBinding.trueBtn.setOnClickListener(clickListener);
    }

    public void setLeftListener(View.OnClickListener leftClickListener){
        mBinding.cancelBtn.setOnClickListener(leftClickListener);
    }

}
