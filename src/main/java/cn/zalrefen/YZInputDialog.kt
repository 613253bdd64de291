package cn.zalrefen

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import cn.beldelix.YZScreenTool

/**
 * Asks for one line of text, starting from text; 确定 hands the dialog and the typed text on.
 */
class YZInputDialog(
    private val context: Context,
    private val text: String?,
    private val onPositive: (DialogInterface, String) -> Unit
) {

    fun show() {
        val editText = EditText(context).apply {
            setSingleLine()
            setText(this@YZInputDialog.text)
            setSelection(length())
        }
        val padding = YZScreenTool.dp2px(context, 20)
        val dialog = AlertDialog.Builder(context)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialog, _ -> onPositive(dialog, editText.text.toString()) }
            .create()
        dialog.setView(editText, padding, padding, padding, 0)
        dialog.show()
    }
}
