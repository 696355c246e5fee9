/*
 * Configures RxHttp once per application. It builds an OkHttpClient with a file-backed cookie
 * store in the external cache directory, 10 second connect, read and write timeouts, and SSL
 * parameters from HttpsUtils. It then turns on RxHttp debug output and sets a disk cache that
 * reads cached data when a network request fails.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    static {
        // Runs once when the class loads; the client built here is not kept.
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cookieCacheFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new rxhttp.wrapper.cookie.CookieStore(cookieCacheFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)//签名证书
                .build();
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);
        /*
        设置缓存路径
        设置当请求网络失败时读取缓存的模式
         */
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Requests that differ only in a "time" parameter share one cache key, so a changing
        // timestamp does not keep the cache from being hit.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
