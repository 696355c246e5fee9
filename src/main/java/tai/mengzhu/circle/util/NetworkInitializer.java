package tai.mengzhu.circle.util;

import android.app.Application;

import g.e_2;
import g.f.b.b_2;
import g.f.i.o;
import g.f.l.a;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        // The cookie file sits in the external cache directory, so clearing the app cache drops
        // the stored cookies.
        File cookieCacheFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        a.c_2 hTTPSConfig = a.c();
        // The connect, read and write timeouts are set separately, and each is 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new g.f.e.a(cookieCacheFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(hTTPSConfig.a, hTTPSConfig.b)//签名证书
                .build();
        o.m(okHttpClient);
        o.p(true, true);
        /*
        设置缓存路径
        设置当请求网络失败时读取缓存的模式
         */
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, b_2.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }
}
