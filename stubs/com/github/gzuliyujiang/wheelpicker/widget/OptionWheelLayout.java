// Stand-in for AndroidPicker's OptionWheelLayout: one wheel over a list of options, reporting the
// option under it as it turns.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionWheelLayout extends FrameLayout {
    private final WheelView wheelView;
    private List<?> data = Collections.emptyList();
    private int defaultPosition;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelView.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (onOptionSelectedListener != null) {
                onOptionSelectedListener.onOptionSelected(newValue, data.get(newValue));
            }
        });
    }

    /** Shows each item's toString() on the wheel. */
    public void setData(List<?> data) {
        this.data = data;
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels always come from String.valueOf, unlike AndroidPicker's WheelView, which
            // shows provideText() for items that implement its TextProvider.
            labels[i] = String.valueOf(data.get(i));
        }
        wheelView.setDisplayedValues(null);
        wheelView.setMinValue(0);
        wheelView.setMaxValue(Math.max(labels.length - 1, 0));
        wheelView.setDisplayedValues(labels.length == 0 ? null : labels);
        wheelView.setValue(defaultPosition);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        wheelView.setValue(position);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }
}
