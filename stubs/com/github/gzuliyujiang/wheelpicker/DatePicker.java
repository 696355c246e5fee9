// Stand-in for AndroidPicker's DatePicker: a dialog around a DateWheelLayout, which reports the
// date through its OnDateSelectedListener as the wheels turn.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    private final DateWheelLayout wheelLayout;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        getContentView().addView(wheelLayout);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
