/*
 * Keeps the application context in a static field for App.getContext, then initializes LitePal,
 * the utilcode Utils and NetworkInitializer with this application, in that order.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.litepal.LitePal;

import tai.mengzhu.circle.util.NetworkInitializer;

public class App extends Application {
    private static Context context;

    /**
     * The application context kept in onCreate; null before the application is created.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
        Utils.init(this);
        NetworkInitializer.init(this);
    }
}
