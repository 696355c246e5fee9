// Stand-in for AndroidPicker's OptionPicker: a dialog with one wheel of options; OK reports the
// chosen position and item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionPicker extends ModalDialog {
    private final OptionWheelLayout wheelLayout;
    private List<?> data = Collections.emptyList();
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        getContentView().addView(wheelLayout);
    }

    public void setData(List<?> data) {
        this.data = data;
        wheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null && !data.isEmpty()) {
            int position = getWheelView().getValue();
            onOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}
