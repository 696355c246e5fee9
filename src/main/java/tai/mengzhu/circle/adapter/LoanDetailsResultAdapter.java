/*
 * Renders loan detail rows from CalcLoanDetailsResultModel, showing a one-based row number and the
 * item's amount, tip and remaining-balance strings.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suifnjdv.cjnfusd.R;

import tai.mengzhu.circle.entity.CalcLoanDetailsResultModel;

public final class LoanDetailsResultAdapter extends BaseQuickAdapter<CalcLoanDetailsResultModel, BaseViewHolder> {
    public LoanDetailsResultAdapter() {
        super(R.layout.item_loan_result_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalcLoanDetailsResultModel item) {
        // The number is the item's index in the adapter's data list plus one, followed by a fixed
        // suffix, so index 0 shows 1 and index 11 shows 12.
        holder.setText(R.id.tv_item1, (getItemPosition(item) + 1) + "个月");
        holder.setText(R.id.tv_item2, item.getAmountS());
        holder.setText(R.id.tv_item3, item.getAmountTip());
        holder.setText(R.id.tv_item4, item.getSurplusS());
    }
}
