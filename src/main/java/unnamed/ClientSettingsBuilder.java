/*
 * Holds the settings for an HTTP-style client, with defaults filled in by the constructor: a new
 * connection pool and cookie jar, empty interceptor lists, and the shared DEFAULT authenticator,
 * proxy and event hooks. It also takes the platform default SocketFactory, the shared default
 * protocol and connection-spec lists, retries turned on and a connect timeout of 10000. Only
 * authenticator, sslSocketFactory, proxy, connectTimeout and retryOnFailure can be reassigned
 * after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;

public final class ClientSettingsBuilder {
   public final CookieJarImpl cookieJar;
   public final SocketFactory socketFactory;
   public final EventHooks eventListener;
   public AuthHandler authenticator;
   public final ConnectionPoolImpl connectionPool;
   /**
    * Both interceptor lists start empty and are filled by callers.
    */
   public final ArrayList networkInterceptors;
   /**
    * The constructor never sets this, so it stays null until assigned.
    */
   public SslFactory sslSocketFactory;
   public ProxySetting proxy;
   public int connectTimeout;
   public final List protocols;
   public boolean retryOnFailure;
   public final List connectionSpecs;
   public final ArrayList interceptors;

   public ClientSettingsBuilder() {
      this.connectionPool = new ConnectionPoolImpl((byte)3);
      this.interceptors = new ArrayList<>();
      this.networkInterceptors = new ArrayList<>();
      TimeZone zone = Zones.DEFAULT_ZONE;
      this.cookieJar = new CookieJarImpl((byte)19);
      this.authenticator = AuthHandler.DEFAULT;
      this.retryOnFailure = true;
      this.proxy = ProxySetting.DEFAULT;
      DefaultsProvider provider = Defaults.PROVIDER;
      // Calling getClass() dereferences PROVIDER, so a null provider throws NullPointerException
      // here during construction.
      Defaults.PROVIDER.getClass();
      SocketFactory factory = SocketFactory.getDefault();
      this.socketFactory = factory;
      // These fields hold the shared ClientDefaults lists themselves, not copies.
      this.protocols = ClientDefaults.DEFAULT_PROTOCOLS;
      this.connectionSpecs = ClientDefaults.DEFAULT_CONNECTION_SPECS;
      this.eventListener = EventHooks.DEFAULT;
      this.connectTimeout = 10000;
   }
}
