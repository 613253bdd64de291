/*
 * A loading dialog that is cancelable by the back key and by touches outside it. It inflates its
 * layout in the constructor, so the message TextView from getTextView() can be changed before or
 * after show().
 */
package cn.zalrefen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.draberex.base_util.R;

/**
 * 自定义加载工具
 */
public class RxLoadDialog extends Dialog {
    public Context context;
    private TextView mTextView;

    public RxLoadDialog(Context context) {
        super(context, R.style.LoadingDialog);
        this.context = context;
        setContentView(R.layout.yz_dialog_loading);
        // Looked up right after setContentView so the field is non-null once the constructor
        // returns.
        mTextView = findViewById(R.id.tv_load);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.DialogWindowStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public TextView getTextView() {
        return mTextView;
    }
}
