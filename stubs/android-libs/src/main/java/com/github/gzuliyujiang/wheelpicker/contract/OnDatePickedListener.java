// Stands in for AndroidPicker's OnDatePickedListener: told the picked date, month counted from 1.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
