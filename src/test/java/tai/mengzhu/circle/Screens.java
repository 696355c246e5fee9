package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * What the tests share: opening screens as the app does, waiting for work done off the main
 * thread, and reading the latest toast.
 */
final class Screens {
    private Screens() {
    }

    /** Starts the app as Android would: the manifest's launcher activity, run to resumed. */
    static Activity launcher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Runs the activity that the intent names to resumed. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the activity that the given one started last, or fails when it started none. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", started != null);
        return start(started);
    }

    /** Opens a screen with its model under "Model", as the launchers do. */
    static <T extends Activity> T open(Class<T> screen, Parcelable model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Model", model);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for results computed on other threads. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Types the text into the screen's edit field. */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text that the screen's view shows. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, from Toast.makeText or from utilcodex's ToastUtils. */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
