/*
 * Binds DaiBanActivity's five view fields from an inflated view tree and clears them again on
 * unbind.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

public class DaiBanActivity_ViewBinding implements Unbinder {
   private DaiBanActivity target;

   /**
    * Each lookup uses findRequiredViewAsType, which throws an exception naming the field when the
    * id is absent or the view has another type, so a mismatched layout stops binding at once.
    */
   @UiThread
   public DaiBanActivity_ViewBinding(DaiBanActivity target, View source) {
      this.target = target;

      target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
      target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
      target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
      target.add = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.add, "field 'add'", QMUIRadiusImageView2.class);
      target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
   }

   /**
    * Clears the stored target before nulling the fields, so a second call finds null and throws
    * instead of clearing twice. After this, the activity's view fields are null and must not be
    * used.
    */
   @Override
   @CallSuper
   public void unbind() {
      DaiBanActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.topbar = null;
      target.miui10Calendar = null;
      target.tv_data = null;
      target.add = null;
      target.list = null;
   }
}
