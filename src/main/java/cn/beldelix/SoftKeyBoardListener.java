/*
 * Watches the window's visible display height on every global layout of the activity's decor view,
 * and reports a fall or rise of more than 200 pixels as the keyboard showing or hiding. The first
 * layout only records a baseline. After that the baseline moves only when a change is reported, so
 * smaller changes are measured against the last reported height.
 */
package cn.beldelix;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from the change in the window's visible height.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * A height change smaller than this is a bar or a resize, not the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            int change = rootViewVisibleHeight - visibleHeight;
            if (listener != null && change > MIN_KEYBOARD_HEIGHT) {
                // Example: baseline 1920 and visible 1100 give change 820, which is reported as
                // shown, and 1100 becomes the new baseline.
                rootViewVisibleHeight = visibleHeight;
                listener.keyBoardShow(change);
            } else if (listener != null && -change > MIN_KEYBOARD_HEIGHT) {
                rootViewVisibleHeight = visibleHeight;
                listener.keyBoardHide(-change);
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance is held only through the layout listener it registered.
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
