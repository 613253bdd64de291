package cn.zalrefen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: scripts and DOM storage on, pages fitted to the width, and links opened in
 * place unless a screen sets its own client.
 */
public class YZYoZoWebView extends WebView {

    public YZYoZoWebView(Context context) {
        super(context);
        init();
    }

    public YZYoZoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YZYoZoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient());
    }

    /**
     * Stops the page and frees the view; call it once, when the screen goes.
     */
    public void webviewCancel() {
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
