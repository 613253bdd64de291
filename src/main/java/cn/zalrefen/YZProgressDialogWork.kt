package cn.zalrefen

import android.app.Activity
import android.content.Context

/**
 * The one loading dialog of the app. Showing a new one closes the one before.
 */
class YZProgressDialogWork private constructor() {

    private var dialog: RxLoadDialog? = null

    /**
     * isCancelLogin: whether back or a tap outside may close the dialog.
     */
    fun showProgressDialog(context: Context, msg: String = "加载中...", isCancelLogin: Boolean = true) {
        closeProgressDialog()
        if (context is Activity && context.isFinishing) {
            return
        }
        dialog = RxLoadDialog(context).apply {
            textView.text = msg
            setCancelable(isCancelLogin)
            setCanceledOnTouchOutside(isCancelLogin)
            show()
        }
    }

    fun closeProgressDialog() {
        val shown = dialog ?: return
        dialog = null
        // The screen that opened it may already be gone.
        try {
            if (shown.isShowing) {
                shown.dismiss()
            }
        } catch (e: IllegalArgumentException) {
        }
    }

    companion object {
        val getInstance: YZProgressDialogWork by lazy { YZProgressDialogWork() }
    }
}
