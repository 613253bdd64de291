// Stands in for XPopup's OnCancelListener: told when the cancel button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
