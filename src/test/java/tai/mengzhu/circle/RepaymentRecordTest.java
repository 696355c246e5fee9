/*
 * Saves one repayment record with LitePal, finds it again by its year and month, and shows the
 * result through RepaymentRecordAdapter in a RecyclerView on a bare activity. The query's
 * arguments are strings, so 2024 and 5 are matched as "2024" and "5". The found list goes to the
 * adapter as it is, so the row checked in the database is the one whose first list item is read.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.suifnjdv.cjnfusd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tai.mengzhu.circle.adapter.RepaymentRecordAdapter;
import tai.mengzhu.circle.entity.RepaymentRecordModel;

@RunWith(RobolectricTestRunner.class)
public class RepaymentRecordTest {

    @Test
    public void savedRecordIsFoundAndShown() {
        RepaymentRecordModel record = new RepaymentRecordModel();
        record.setTime("2024-05-20");
        record.setYear(2024);
        record.setMonth(5);
        record.setAmount("5300.12");
        record.setPrincipal("3300.00");
        record.setInterest("2000.12");
        // LitePal's save() gives true once the row is stored and fills in the id that is compared
        // below.
        assertTrue(record.save());

        List<RepaymentRecordModel> found = LitePal.where("year = ? and month = ?", "2024", "5").find(RepaymentRecordModel.class);
        assertEquals(1, found.size());
        RepaymentRecordModel row = found.get(0);
        assertEquals(record.getId(), row.getId());
        assertEquals("3300.00", row.getPrincipal());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RepaymentRecordAdapter adapter = new RepaymentRecordAdapter();
        list.setAdapter(adapter);
        adapter.setList(found);
        activity.setContentView(list);
        // The RecyclerView lays out its children in work queued on the main looper, so
        // getChildAt(0) needs this idle before it can return the first item.
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getChildAt(0);
        assertEquals("2024-05-20", ((TextView) item.findViewById(R.id.tv_item1)).getText().toString());
        assertEquals("5300.12", ((TextView) item.findViewById(R.id.tv_item4)).getText().toString());
        assertEquals("2000.12", ((TextView) item.findViewById(R.id.tv_item5)).getText().toString());
    }
}
