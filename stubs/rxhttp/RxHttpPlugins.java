// Stand-in for RxHttp's RxHttpPlugins: keeps the response cache settings.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static String[] excludeCacheKeys = new String[0];

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Query parameters left out of the cache key (e.g. a timestamp). */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static long getCacheMaxSize() {
        return cacheMaxSize;
    }

    public static CacheMode getCacheMode() {
        return cacheMode;
    }

    public static String[] getExcludeCacheKeys() {
        return excludeCacheKeys;
    }
}
