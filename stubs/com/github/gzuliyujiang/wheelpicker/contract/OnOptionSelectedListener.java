// Stand-in for AndroidPicker's OnOptionSelectedListener: told of the option under the wheel as it turns.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
