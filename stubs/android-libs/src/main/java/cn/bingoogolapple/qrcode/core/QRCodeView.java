// Stands in for BGAQRCode's QRCodeView: no camera can be had here, so it shows a notice and never reports a code.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        TextView notice = new TextView(context);
        notice.setText("没有可用的相机");
        notice.setTextColor(Color.WHITE);
        notice.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(notice, params);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** There is no camera to open. */
    public void startCamera() {
    }

    /** There is no camera to open. */
    public void startSpotAndShowRect() {
    }

    public void stopCamera() {
    }

    public void onDestroy() {
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
