// Stands in for AndroidPicker's DatePicker: year, month and day columns in a bottom dialog, opening on today.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends ModalDialog {
    /** The years offered reach this far back from the current one. */
    private static final int YEARS_BACK = 100;

    private final WheelView yearView;
    private final WheelView monthView;
    private final WheelView dayView;
    private final int firstYear;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        firstYear = thisYear - YEARS_BACK;
        yearView = new WheelView(activity);
        monthView = new WheelView(activity);
        dayView = new WheelView(activity);
        LinearLayout columns = new LinearLayout(activity);
        for (WheelView column : new WheelView[]{yearView, monthView, dayView}) {
            columns.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        setBody(columns);

        List<String> years = new ArrayList<>();
        for (int y = firstYear; y <= thisYear; y++) {
            years.add(y + "年");
        }
        yearView.setItems(years);
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        monthView.setItems(months);
        yearView.setValue(thisYear - firstYear);
        monthView.setValue(today.get(Calendar.MONTH));
        updateDays();
        dayView.setValue(today.get(Calendar.DAY_OF_MONTH) - 1);
        yearView.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        monthView.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
    }

    /** Offers as many days as the chosen month has in the chosen year. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(firstYear + yearView.getValue(), monthView.getValue(), 1);
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(d + "日");
        }
        dayView.setItems(days);
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(firstYear + yearView.getValue(), monthView.getValue() + 1,
                    dayView.getValue() + 1);
        }
    }
}
