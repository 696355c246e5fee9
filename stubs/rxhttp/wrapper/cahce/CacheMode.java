// Stand-in for RxHttp's CacheMode: how requests use the cache.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Go to the network; read the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
