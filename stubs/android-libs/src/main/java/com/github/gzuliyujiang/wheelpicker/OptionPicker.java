// Stands in for AndroidPicker's OptionPicker: one column of options in a bottom dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker extends ModalDialog {
    private final WheelView wheelView;
    private List<Object> data = new ArrayList<>();
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        setBody(wheelView);
    }

    public void setData(Object... data) {
        this.data = Arrays.asList(data);
        List<String> labels = new ArrayList<>();
        for (Object item : data) {
            labels.add(String.valueOf(item));
        }
        wheelView.setItems(labels);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    @Override
    void onOk() {
        if (onOptionPickedListener != null && !data.isEmpty()) {
            int position = wheelView.getValue();
            onOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}
