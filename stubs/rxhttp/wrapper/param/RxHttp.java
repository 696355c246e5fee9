// Stand-in for RxHttp's entry point: keeps the OkHttpClient requests go through and the debug flags.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public class RxHttp {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    /** debug: log requests; segmentPrint: split long log lines. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
