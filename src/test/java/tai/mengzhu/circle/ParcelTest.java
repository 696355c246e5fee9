/*
 * Round-trips each entity model through an Android Parcel and compares every getter on the
 * original with the rebuilt copy. Setters are found by reflection and each one is given a value
 * from a running counter. Two fields written and read in different orders by writeToParcel and
 * CREATOR then come back swapped, and the test fails.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import tai.mengzhu.circle.entity.CalcInterestRateModel;
import tai.mengzhu.circle.entity.CalcLoanModel;
import tai.mengzhu.circle.entity.EarlyRepaymentModel;
import tai.mengzhu.circle.entity.RepaymentRecordModel;
import tai.mengzhu.circle.entity.SalaryCalculationModel;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /** Every setter gets its own non-default value; every getter must read the same from the copy. */
    @Test
    public void everyModelComesBackWhole() throws Exception {
        Parcelable[] models = {new CalcLoanModel(), new CalcInterestRateModel(), new EarlyRepaymentModel(),
                new SalaryCalculationModel(), new RepaymentRecordModel()};
        for (Parcelable model : models) {
            Class<?> type = model.getClass();
            int n = 0;
            for (Method set : type.getDeclaredMethods()) {
                if (!set.getName().startsWith("set")) {
                    continue;
                }
                Class<?> arg = set.getParameterTypes()[0];
                n++;
                // A value is chosen by parameter type. If the third setter takes an int, it gets
                // 3003; a long gets 4000 + n and a double n + 0.25. A boolean gets the opposite of
                // what its getter now returns, so it always differs from the default, and any
                // other type gets "v" + n. getDeclaredMethods has no fixed order, so the numbers
                // can move between runs, but they stay distinct within one run.
                set.invoke(model, arg == int.class ? 3000 + n : arg == long.class ? 4000L + n : arg == double.class ? n + 0.25
                        : arg == boolean.class ? !(Boolean) type.getMethod("g" + set.getName().substring(1)).invoke(model) : "v" + n);
            }
            Parcel parcel = Parcel.obtain();
            model.writeToParcel(parcel, 0);
            // Rewinds so that the creator reads from the first byte written.
            parcel.setDataPosition(0);
            Object copy = ((Parcelable.Creator<?>) type.getField("CREATOR").get(null)).createFromParcel(parcel);
            parcel.recycle();
            for (Method get : type.getDeclaredMethods()) {
                if (get.getName().startsWith("get")) {
                    assertEquals(type.getSimpleName() + "." + get.getName(), get.invoke(model), get.invoke(copy));
                }
            }
        }
    }
}
