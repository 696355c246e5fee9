/*
 * Shows a month calendar with a to-do list for the chosen day. Picking a date stores it in
 * selectedDate as yyyy-MM-dd and reloads the list of RecordModel1 rows from LitePal. The add
 * button opens a text dialog, and confirmed non-blank text is saved as a new record for that date.
 * Queries and saves both key on selectedDate, so a record appears only under the exact date string
 * it was saved with.
 */
package tai.mengzhu.circle.activty;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.suifnjdv.cjnfusd.R;

import org.joda.time.LocalDate;

import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.util.DateUtils;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.DbAdapter;
import tai.mengzhu.circle.entity.RecordModel1;

public class DaiBanActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.add)
    QMUIRadiusImageView2 add;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Holds the text last confirmed in the input dialog; saveItem reads it, so it must be set
     * before saveItem runs.
     */
    private String inputContent;
    /**
     * This date key is used both by the list query and by new records. It starts from
     * DateUtils.getCurrentDate and is replaced by the calendar listener with a yyyy-MM-dd string.
     */
    private String selectedDate = DateUtils.getCurrentDate();
    private DbAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daiban;
    }

    @Override
    protected void init() {
        topbar.setTitle("待办任务");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        // setupList must run before any refreshList call because it creates the adapter that
        // refreshList fills.
        setupList();
        String date1 = "2018-10-01";
        String date2 = "2018-11-19";
        String date3 = "2018-11-20";
        String date4 = "2018-05-23";
        String date5 = "2019-01-01";
        String date6 = "2018-12-23";

        // These fixed dates go to the calendar painter. The cast below assumes the painter is a
        // com.necer.painter.InnerPainter and throws ClassCastException otherwise.
        List<String> dates = Arrays.asList(date1, date2, date3, date4, date5, date6);
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        ((com.necer.painter.InnerPainter) miui10Calendar.getCalendarPainter()).setPointList(dates);
        miui10Calendar.setOnCalendarChangedListener((calendar, year, month, localDate, mode) -> onDateChanged(calendar, year, month, localDate, mode));
        add.setOnClickListener(v -> onAddClicked(v));

    }

    /**
     * Replaces the adapter contents with every record whose date column equals selectedDate; a
     * null result leaves the list as it was.
     */
    private void refreshList() {
        List<RecordModel1> records = LitePal.where("date=?", selectedDate).find(RecordModel1.class);
        if (records != null) {
            adapter.setList(records);
        }
    }

    private void setupList() {
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DbAdapter();
        list.setAdapter(adapter);
        refreshList();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * A null localDate is ignored. Otherwise the label gets the Chinese-style date and
     * selectedDate gets the ISO one, e.g. 2018-11-20 shows as 2018年11月20日 and queries
     * date=2018-11-20.
     */
    private void onDateChanged(BaseCalendar calendar, int year, int month, LocalDate localDate, DateChangeBehavior mode) {
        if (localDate != null) {
            String chineseFormat = localDate.toString("yyyy年MM月dd日");
            tv_data.setText(chineseFormat);
            selectedDate = localDate.toString("yyyy-MM-dd");
            refreshList();
        }
    }

    private void onAddClicked(View v) {
        showInputDialog();
    }

    private void showInputDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("输入代办事件");
        builder.setPlaceholder("请输入内容");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> onInputConfirmed(builder, dialog, index));
        builder.show();
    }

    /**
     * The dialog is dismissed whether or not the edit field exists; when there is no field,
     * nothing is saved.
     */
    private void onInputConfirmed(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        EditText editText = builder.getEditText();
        if (editText != null) {
            inputContent = editText.getText().toString();
            saveItem();
            refreshList();
        }
        dialog.dismiss();
    }

    /**
     * Blank or whitespace-only input is dropped, but accepted text is stored untrimmed, so leading
     * and trailing spaces are kept in the saved content.
     */
    private void saveItem() {
        if (!inputContent.trim().isEmpty()) {
            RecordModel1 model = new RecordModel1();
            model.content = inputContent;
            model.date = selectedDate;
            model.save();
        }
        refreshList();
    }
}
