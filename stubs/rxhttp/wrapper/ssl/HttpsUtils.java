// Stand-in for RxHttp's HttpsUtils: an SSL socket factory that trusts what the platform trusts.
package rxhttp.wrapper.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    public static class SSLParams {
        public final SSLSocketFactory sSLSocketFactory;
        public final X509TrustManager trustManager;

        private SSLParams(SSLSocketFactory sSLSocketFactory, X509TrustManager trustManager) {
            this.sSLSocketFactory = sSLSocketFactory;
            this.trustManager = trustManager;
        }
    }

    /**
     * This stub has only this form, built on the platform's default trust store; RxHttp's
     * HttpsUtils also has overloads that take certificate and key streams.
     */
    public static SSLParams getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, new TrustManager[]{manager}, null);
                    return new SSLParams(context.getSocketFactory(), (X509TrustManager) manager);
                }
            }
            throw new IllegalStateException("No X509TrustManager on this platform");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
