/*
 * A permission-explanation dialog with a title, a tips text and two buttons that only dismiss by
 * default. setContent styles the part of the tips before the first full-width colon. The remaining
 * setters change button text and colour, hide a button on empty text, or replace its click
 * handler.
 */
package cn.zalrefen;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import cn.draberex.BaseDialog;
import cn.draberex.base_util.databinding.DialogPermissionIntentBinding;
import cn.beldelix.YZScreenTool;
import cn.beldelix.YZStringUtil;

public class YZPermissionDialog extends BaseDialog<DialogPermissionIntentBinding> {
    public YZPermissionDialog(Context context) {
        super(context);
        setFullScreenWidth(YZScreenTool.dp2px(mContext,32),YZScreenTool.dp2px(mContext,32));
        // Default handlers only close the dialog; setRightListener/setLeftListener replace them,
        // so a replacement that should also close must call dismiss().
        mBinding.btnSet.setOnClickListener(v -> dismiss());
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected DialogPermissionIntentBinding getViewBinding() {
        return DialogPermissionIntentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void show() {
        super.show();
    }

    public void setTvTitle(String s) {
        mBinding.tvTitle.setText(s);
    }

    public void setContent(String content) {

        // content must be non-null, since indexOf is called on it below.
        SpannableStringBuilder spStr = new SpannableStringBuilder(content);
        //参数含义：样式，起始下标，结束下标，标志
        int end = content.indexOf("：");
        // end is the index of the first full-width colon, so "ab：cd" gives end 2 and styles only
        // "ab". A missing colon (-1) or a colon at index 0 leaves the text unstyled.
        if (end > 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the style from spreading to text inserted at either
            // edge of the span.
            spStr.setSpan(new StyleSpan(33), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvTips.setText(spStr);
    }

    public void setLeftBtnText(String left) {
        // Empty text hides the cancel button; a later non-empty call shows it again.
        if(YZStringUtil.isEmpty(left)){
            mBinding.btnCancel.setVisibility(View.GONE);
        }else{
            mBinding.btnCancel.setVisibility(View.VISIBLE);
            mBinding.btnCancel.setText(left);
        }
    }

    public void setRightBtnText(String right) {
        if(YZStringUtil.isEmpty(right)){
            mBinding.btnSet.setVisibility(View.GONE);
        }else{
            mBinding.btnSet.setVisibility(View.VISIBLE);
            mBinding.btnSet.setText(right);
        }
    }

    /**
     * Takes a colour resource id, resolved through mContext's resources, not a packed colour
     * value.
     */
    public void setRightBtnTextCorlorRes(int corlorRes) {
        mBinding.btnSet.setTextColor(mContext.getResources().getColor(corlorRes));
    }

    public void setRightListener(View.OnClickListener clickListener){
        mBinding.btnSet.setOnClickListener(clickListener);
    }

    public void setLeftListener(View.OnClickListener leftClickListener){
        mBinding.btnCancel.setOnClickListener(leftClickListener);
    }

}
