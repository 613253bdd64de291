package cn.seltero.mall.utils;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.seltero.mall.activity.WebViewActivity;

/**
 * A link in a text that opens its url in the app's web view.
 */
public class ClickSpan extends ClickableSpan {
    private final String mUrl;
    private final Context mContext;

    public ClickSpan(String url, Context context) {
        mUrl = url;
        mContext = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", mUrl);
        mContext.startActivity(intent);
    }
}
