// Stand-in for fet's MaskNumberEditText: a plain AppCompatEditText (the app only reads its text).
package me.dkzwm.widget.fet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskNumberEditText extends AppCompatEditText {
    public MaskNumberEditText(Context context) {
        super(context);
    }

    public MaskNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
