package tai.mengzhu.circle.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.suifnjdv.cjnfusd.R

object LoanRatePicker {

    /**
     * Filled once in the init block; it holds three term-length labels, for under two years, two
     * to five years and over five years, in that order.
     */
    val LOAN_TERMS: ArrayList<String>

    /**
     * Shared by both factory methods, so option and date dialogs get the same rounded white top,
     * black 16-size title and inset divider.
     */
    private fun styleDialog(activity: Activity, modalDialog: ModalDialog) {
        modalDialog.contentView.setBackgroundResource(R.drawable.bg_white_top20)
        modalDialog.titleView.textSize = 16F
        modalDialog.titleView.setTextColor(Color.BLACK)
        // INVISIBLE, unlike GONE, keeps the two buttons' space in the layout while hiding them and
        // their taps.
        modalDialog.cancelView.visibility = View.INVISIBLE
        modalDialog.okView.visibility = View.INVISIBLE
        //顶部分割线左右留出相同边距
        val margin = QMUIDisplayHelper.dp2px(activity, 30)
        // The cast assumes the divider sits in a parent whose params carry margins; other params
        // would throw ClassCastException.
        val params =
            modalDialog.topLineView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(margin, 0, margin, 0)
        // Assigning the params back is what makes the view apply the new margins, because
        // setLayoutParams requests a fresh layout.
        modalDialog.topLineView.layoutParams = params
        modalDialog.topLineView.setBackgroundColor(Color.parseColor("#DADADA"))
    }

    /**
     * Unselected rows get 14sp grey text and the centred row 16sp black, converted to pixels here;
     * the day wheel keeps the library's styling.
     */
    private fun styleWheels(activity: Activity, yearWheel: WheelView, monthWheel: WheelView) {
        val itemTextSize = QMUIDisplayHelper.sp2px(activity, 14)
        val selectedTextSize = QMUIDisplayHelper.sp2px(activity, 16)
        val itemTextColor = Color.parseColor("#929292")
        val selectedTextColor = Color.BLACK
        yearWheel.setTextColor(itemTextColor)
        yearWheel.setSelectedTextColor(selectedTextColor)
        yearWheel.setTextSize(itemTextSize)
        yearWheel.setSelectedTextSize(selectedTextSize)
        yearWheel.setIndicatorEnabled(false)
        monthWheel.setTextColor(itemTextColor)
        monthWheel.setSelectedTextColor(selectedTextColor)
        monthWheel.setTextSize(itemTextSize)
        monthWheel.setSelectedTextSize(selectedTextSize)
        monthWheel.setIndicatorEnabled(false)
    }

    /**
     * The picker is styled but holds no options, so the caller must supply the data before showing
     * it.
     */
    fun createOptionPicker(activity: Activity): OptionPicker {
        val picker = OptionPicker(activity)
        styleDialog(activity, picker)
        val wheelView = picker.wheelView
        wheelView.run {
            // The curtain draws a light-grey rounded band behind the selected row, with corners of
            // 3dp converted to pixels.
            setCurtainEnabled(true)
            setCurtainCorner(1)
            setCurtainColor(Color.parseColor("#F1F1F1"))
            setCurtainRadius(QMUIDisplayHelper.dp2px(activity, 3))
            // This wheel uses 12sp for rows and 14sp for the selection, two sizes smaller than the
            // date wheels.
            setTextSize(QMUIDisplayHelper.sp2px(activity, 12))
            setSelectedTextSize(QMUIDisplayHelper.sp2px(activity, 14))
        }
        return picker
    }

    fun createDatePicker(activity: Activity): DatePicker {
        val picker = DatePicker(activity)
        styleDialog(activity, picker)
        // The wheels are styled before the mode, range and formatter are applied.
        styleWheels(activity, picker.wheelLayout.yearWheelView, picker.wheelLayout.monthWheelView)
        picker.wheelLayout.setDateMode(1)
        // Both bounds use day 1, so the latest selectable date is 5000-12-01, not the last day of
        // December.
        picker.wheelLayout.setRange(
            com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(1900, 1, 1),
            com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(5000, 12, 1)
        )
        picker.wheelLayout.setDateFormatter(com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter())
        return picker
    }

    init {
        // 利率与还款方式列表会被构建，但不保留
        arrayListOf(
            "4.65%（LPR）", "2.45%（基准利率5.0折）", "2.7%（基准利率5.5折）",
            "2.94%（基准利率6.0折）", "3.19%（基准利率6.5折）", "3.43%（基准利率7.0折）",
            "3.68%（基准利率7.5折）", "2.92%（基准利率8.0折）", "4.17%（基准利率8.5折）",
            "4.41%（基准利率9.0折）", "4.66%（基准利率9.5折）", "4.9%（基准利率）",
            "5.15%（基准利率1.05倍）", "5.39%（基准利率1.10倍）", "5.64%（基准利率1.15倍）",
            "5.88%（基准利率1.20倍）", "6.13%（基准利率1.25倍）", "6.37%（基准利率1.30倍）",
            "6.62%（基准利率1.35倍）", "6.86%（基准利率1.40倍）", "7.11%（基准利率1.45倍）",
            "7.35%（基准利率1.50倍）", "7.6%（基准利率1.55倍）"
        )
        arrayListOf(
            "1.62%（基准利率5.0折）", "1.79%（基准利率5.5折）", "1.95%（基准利率6.0折）",
            "2.11%（基准利率6.5折）", "2.27%（基准利率7.0折）", "2.44%（基准利率7.5折）",
            "2.6%（基准利率8.0折）", "2.76%（基准利率8.5折）", "2.92%（基准利率9.0折）",
            "3.09%（基准利率9.5折）", "3.25%（基准利率）", "3.41%（基准利率1.05倍）",
            "3.58%（基准利率1.10倍）", "3.74%（基准利率1.15倍）", "3.9%（基准利率1.20倍）",
            "4.06%（基准利率1.25倍）", "4.23%（基准利率1.30倍）", "3.39%（基准利率1.35倍）",
            "3.55%（基准利率1.40倍）", "4.71%（基准利率1.55倍）", "4.88%（基准利率1.50倍）",
            "5.04%（基准利率1.55倍）"
        )
        arrayListOf(
            "缩短还款年限，月还款基本不变", "减少月还款额，还款期不变"
        )
        // A val with no initializer must be set exactly once here, before any caller can read it.
        LOAN_TERMS = arrayListOf("年限<2", "2-5年", "年限>5")
    }

}
