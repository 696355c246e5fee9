package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

public class DaiBanActivity_ViewBinding implements Unbinder {

   @UiThread
   public DaiBanActivity_ViewBinding(DaiBanActivity target, View source) {
      target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
      target.miui10Calendar = c_2.c(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
      target.tv_data = c_2.c(source, R.id.tv_data, "field 'tv_data'", TextView.class);
      target.add = c_2.c(source, androidx.appcompat.R.id.add, "field 'add'", QMUIRadiusImageView2.class);
      target.list = c_2.c(source, R.id.list, "field 'list'", RecyclerView.class);
   }
}
