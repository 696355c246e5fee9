// Stand-in for NCalendar's CheckModel: whether the shown day counts as chosen from the start.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED
}
