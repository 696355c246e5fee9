// Stand-in for AndroidPicker's WheelView: Android's NumberPicker with the library's style setters.
// Text colour, size and the divider need API 29; the selected (middle) item's style goes to the
// picker's input text; the curtain is a rounded band drawn behind the middle row.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    private static final boolean STYLABLE = Build.VERSION.SDK_INT >= 29;
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private Integer selectedTextColor;
    private int selectedTextSize;
    private boolean curtainEnabled;
    private boolean curtainRounded;
    private float curtainRadius;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        indicatorHeight = STYLABLE ? getSelectionDividerHeight() : 0;
    }

    @Override
    public void setTextColor(int color) {
        if (STYLABLE) {
            super.setTextColor(color);
            applySelectedStyle();
        }
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        applySelectedStyle();
    }

    /** Size in pixels. */
    public void setTextSize(int size) {
        if (STYLABLE) {
            super.setTextSize(size);
            applySelectedStyle();
        }
    }

    /** Size in pixels. */
    public void setSelectedTextSize(int size) {
        selectedTextSize = size;
        applySelectedStyle();
    }

    private void applySelectedStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                EditText input = (EditText) getChildAt(i);
                if (selectedTextColor != null) {
                    input.setTextColor(selectedTextColor);
                }
                if (selectedTextSize > 0) {
                    input.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                }
            }
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        if (STYLABLE) {
            setSelectionDividerHeight(enabled ? indicatorHeight : 0);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    /** 0 draws square corners; any other value rounds them by the curtain radius. */
    public void setCurtainCorner(int corner) {
        curtainRounded = corner != 0;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainPaint.setColor(color);
        invalidate();
    }

    /** Radius in pixels. */
    public void setCurtainRadius(int radius) {
        curtainRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (curtainEnabled) {
            float radius = curtainRounded ? curtainRadius : 0;
            canvas.drawRoundRect(0, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, radius, radius, curtainPaint);
        }
        super.onDraw(canvas);
    }
}
