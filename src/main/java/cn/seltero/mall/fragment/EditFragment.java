/*
 * Shows a bottom-anchored, full-width comment dialog holding one text field. The field is capped
 * through MyLengthFilter with a limit of 200, and its header shows `title` if one was set. When
 * the Enter key is released, non-blank text goes to `CallBack`; blank text brings up a toast
 * instead. The soft keyboard opens about 100 ms after the view is built and is hidden again in
 * `dismiss`.
 */
package cn.seltero.mall.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import cn.seltero.mall.R;
import cn.seltero.mall.utils.MyLengthFilter;

public class EditFragment extends DialogFragment {
    /**
     * Set by the two-argument constructor or, if still null, in `onAttach`. It is used for the
     * length filter, the blank-input toast and the keyboard lookup in `dismiss`.
     */
    private Context mContext;

    public EditText etCommentContent;
    /**
     * Read only in `onCreateView`, so it must be assigned before the dialog view is created; an
     * empty value keeps the layout's own header text.
     */
    public String title = "";

    /**
     * Null when built with the no-argument constructor, in which case entered text is silently
     * dropped.
     */
    CallBack callBack;


    public EditFragment() {
    }

    public EditFragment(Context mContext, CallBack cb) {
        this.mContext = mContext;
        this.callBack = cb;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor wins over the attaching one.
        if (mContext == null) {
            mContext = context;
        }
    }

    public interface CallBack {
        void onContent(String content);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar; this is done before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.pop_article_detail_edit, container);

        etCommentContent = (EditText) view.findViewById(R.id.et_comment_content);
        TextView textView = view.findViewById(R.id.tv_comment_title);

        if (!title.equals("")) {
            textView.setText(title);
        }
        initView();
        return view;
    }

    private void initView() {
        etCommentContent.setFilters(new InputFilter[]{new MyLengthFilter(200, mContext)});
        etCommentContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a real Enter key-up counts. An IME action that arrives with a null event is
                // consumed without sending anything.
                if (event != null && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String content = v.getText().toString();
                    // Whitespace-only input such as "   " trims to empty and brings up the toast.
                    // Non-blank text is passed on untrimmed.
                    if (!content.toString().trim().equals("")) {
                        if (callBack != null) {
                            callBack.onContent(v.getText().toString());
                        }
                    } else {
                        Toast.makeText(mContext, "评论内容不为空", Toast.LENGTH_SHORT).show();
                    }

                }
                // Every editor action is reported as handled, so the default editor action never
                // runs.
                return true;
            }
        });
        etCommentContent.setFocusableInTouchMode(true);
        etCommentContent.requestFocus();
        // Show the soft keyboard once the dialog has been laid out
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) etCommentContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etCommentContent, 0);
            }
        }, 100);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the dialog's window goes away.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.dismiss();
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the inflated layout draw its own background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom edge at full width, with height sized to its content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
