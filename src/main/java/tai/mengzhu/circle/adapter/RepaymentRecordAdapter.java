/*
 * Renders repayment history rows from RepaymentRecordModel, putting the time, amount and interest
 * strings into item_repayment_record. tv_item2 and tv_item3 are never set here, so they keep what
 * the layout defines.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suifnjdv.cjnfusd.R;

import tai.mengzhu.circle.entity.RepaymentRecordModel;

public final class RepaymentRecordAdapter extends BaseQuickAdapter<RepaymentRecordModel, BaseViewHolder> {
    public RepaymentRecordAdapter() {
        super(R.layout.item_repayment_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepaymentRecordModel item) {
        holder.setText(R.id.tv_item1, item.getTime());
        holder.setText(R.id.tv_item4, item.getAmount());
        holder.setText(R.id.tv_item5, item.getInterest());
    }
}
