// Stands in for AndroidPicker's OnOptionPickedListener: told which option was picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
