/*
 * Binds stored records to a list: each row of item_db shows one RecordModel1's content and date
 * text, and the base adapter creates and reuses the view holders.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suifnjdv.cjnfusd.R;

import tai.mengzhu.circle.entity.RecordModel1;

public class DbAdapter extends BaseQuickAdapter<RecordModel1, BaseViewHolder> {

    public DbAdapter() {
        super(R.layout.item_db);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordModel1 recordModel1) {
            holder.setText(R.id.content,recordModel1.content);
            holder.setText(R.id.date,recordModel1.date);
    }
}
