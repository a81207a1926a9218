/*
 * Stands in for a CertificateTrustManager that is built only when the first socket the selector
 * accepts arrives. After that, calls are forwarded to the cached delegate. getDelegate is
 * synchronized, so concurrent first calls share one creation step.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements CertificateTrustManager {
   public CertificateTrustManager delegate;
   public final SocketPlatformAdapter selector;

   public LazySocketAdapter(final SocketPlatformAdapter selector) {
      this.selector = selector;
   }

   @Override
   public boolean isSupported() {
      return true;
   }

   @Override
   public boolean matchesSocket(final SSLSocket sslSocket) {
      return this.selector.isSupported(sslSocket);
   }

   @Override
   public String getSelectedProtocol(final SSLSocket sslSocket) throws NoSuchMethodException {
      CertificateTrustManager adapter = this.getDelegate(sslSocket);
      // Null when no delegate exists yet and the selector rejects this socket.
      return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
   }

   @Override
   public void configureSocket(final SSLSocket sslSocket, final String hostname, final List protocols) throws IOException, NoSuchMethodException {
      // Throws NullPointerException on a null protocols list, before any delegate is created.
      protocols.getClass();
      CertificateTrustManager adapter = this.getDelegate(sslSocket);
      if (adapter != null) {
         adapter.configureSocket(sslSocket, hostname, protocols);
      }

   }

   // Creates the delegate on first use, once the selector accepts the socket.
   public synchronized CertificateTrustManager getDelegate(final SSLSocket sslSocket) throws NoSuchMethodException {
      // Once set, the delegate is returned for every later socket without asking the selector
      // again. A null from createTrustManager leaves it unset, so the next call tries again.
      if (this.delegate == null && this.selector.isSupported(sslSocket)) {
         this.delegate = this.selector.createTrustManager(sslSocket);
      }

      return this.delegate;
   }
}
