/*
 * Renders CalcLoanResultModel rows by copying the title, amount, tip and tip value into four text
 * views.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suifnjdv.cjnfusd.R;

import tai.mengzhu.circle.entity.CalcLoanResultModel;

public final class LoanResultAdapter extends BaseQuickAdapter<CalcLoanResultModel, BaseViewHolder> {
    public LoanResultAdapter() {
        super(R.layout.item_loan_result);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalcLoanResultModel item) {
        holder.setText(R.id.tv_item1, item.getTitle());
        holder.setText(R.id.tv_item2, item.getAmount());
        holder.setText(R.id.tv_item3, item.getTip());
        holder.setText(R.id.tv_item4, item.getTipValue());
        // Hides v_item2 on every third row. Index 2 gives 3 % 3 == 0, so the view is hidden, while
        // index 3 gives 4 and the view is shown. Each bind sets the state both ways because
        // holders are reused.
        holder.setGone(R.id.v_item2, (getItemPosition(item) + 1) % 3 == 0);
    }
}
