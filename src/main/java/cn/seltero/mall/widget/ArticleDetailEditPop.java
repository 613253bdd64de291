/*
 * Shows a full-screen comment input popup that raises the soft keyboard and closes when the
 * keyboard listener reports that the keyboard is hidden. The constructor inflates the layout,
 * configures the PopupWindow and calls initView. initView registers a keyboard listener on the
 * Activity and puts a length cap on the comment field. show places the window at the bottom,
 * focuses the field and asks for the keyboard. Hiding the keyboard, touching outside or pressing
 * back all close the window.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.PopArticleDetailEditBinding;
import cn.seltero.mall.http.viewmodel.AppViewModel;
import cn.beldelix.SoftKeyBoardListener;
import cn.beldelix.YZKeyboardUtil;

public class ArticleDetailEditPop {

    private Activity mContext;

    private PopupWindow mPopupWindow;

    private PopArticleDetailEditBinding mBinding;

    public ArticleDetailEditPop(Activity context, AppViewModel appViewModel) {
        mContext = context;

        mBinding = PopArticleDetailEditBinding.inflate(context.getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置好参数之后再show
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.color_black_transparent_dark));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        initView();
    }

    private void initView() {
        // Hiding the keyboard is treated as leaving the editor and dismisses the popup;
        // keyBoardShow does nothing.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                dismiss();
            }
        });

        mBinding.etCommentContent.setOnEditorActionListener((textView, i, keyEvent) -> false);
        mBinding.etCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the text below 200 characters: any edit that reaches 200 or more shows a
                // toast and keeps only the first 199, so a 205-character paste becomes 199
                // characters.
                if (s.toString().length() >= 200){
                    Toast.makeText(mContext,"内容不能可以超过200个字符",Toast.LENGTH_SHORT).show();
                    // setText fires afterTextChanged again, but the new 199-character text is
                    // under the limit, so the watcher does not truncate a second time.
                    mBinding.etCommentContent.setText(s.subSequence(0, 199).toString());
                    // Puts the cursor back at the end after replacing the text, so typing
                    // continues after the last character.
                    mBinding.etCommentContent.setSelection(mBinding.etCommentContent.length());

                }
            }
        });
    }

    public void show(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // The field gets focus before showSoftInput so the keyboard has a focused view to type
        // into.
        mBinding.etCommentContent.requestFocus();
        YZKeyboardUtil.showSoftInput(mContext, mBinding.etCommentContent);
    }


    public void dismiss() {
        if(mPopupWindow!=null){
            mPopupWindow.dismiss();
        }
    }

    public PopArticleDetailEditBinding getBinding() {
        return mBinding;
    }

}
