/*
 * Checks the HTTP setup that the application leaves on RxHttp once it has started, without making
 * any request. It covers the shared OkHttpClient's 10-second timeouts, a cookie jar that stores to
 * a file under the external cache directory and returns a saved cookie for the same URL, and the
 * cache directory, size, mode and excluded key held in RxHttpPlugins.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** What App's start leaves behind; no request is made. */
    @Test
    public void appSetsUpTheClientCookiesAndCache() {
        Context app = RuntimeEnvironment.getApplication();
        OkHttpClient client = RxHttp.getOkHttpClient();
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(10000, client.readTimeoutMillis());
        assertEquals(10000, client.writeTimeoutMillis());

        HttpUrl url = HttpUrl.get("https://example.com/");
        // The cookie is saved straight through the jar, as a response would save it, and
        // Max-Age=3600 keeps it from expiring before it is loaded back.
        client.cookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "sid=42; Max-Age=3600")));
        // The file can only exist once the save has written it.
        assertTrue(new File(app.getExternalCacheDir(), "RxHttpCookie").isFile());
        List<Cookie> cookies = client.cookieJar().loadForRequest(url);
        assertEquals(1, cookies.size());
        assertEquals("42", cookies.get(0).value());

        assertEquals(new File(app.getExternalCacheDir(), "RxHttpCache"), RxHttpPlugins.getCacheDir());
        assertEquals(100000, RxHttpPlugins.getCacheMaxSize());
        assertEquals(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, RxHttpPlugins.getCacheMode());
        assertArrayEquals(new String[]{"time"}, RxHttpPlugins.getExcludeCacheKeys());
    }
}
