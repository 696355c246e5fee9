// Stand-in for NCalendar's InnerPainter: keeps the dates ("yyyy-MM-dd") marked with a point.
package com.necer.painter;

import java.util.ArrayList;
import java.util.List;

public class InnerPainter {
    private List<String> pointList = new ArrayList<>();

    public void setPointList(List<String> pointList) {
        this.pointList = new ArrayList<>(pointList);
    }

    public List<String> getPointList() {
        return pointList;
    }
}
