/*
 * Immutable record of one HTTP response. It holds the request it answers, protocol, status code
 * and message, headers, body and TLS handshake, plus exchange objects, timestamps and links to
 * network, cache and prior responses. Success is computed once from the code at construction, and
 * cache directives are parsed from the headers on first use. newBuilder seeds a ResponseBuilder
 * with every field, and close passes through to the body.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
   public final HttpRequest request;
   public final HttpProtocol protocol;
   public final String message;
   public final int code;
   public final TlsHandshake handshake;
   public final Headers2 headers;
   public final BodyBase body;
   public final ExchangeState exchangeState;
   public final HttpResponse networkResponse;
   public final HttpResponse cacheResponse;
   public final HttpResponse priorResponse;
   public final long sentRequestAtMillis;
   public final long receivedResponseAtMillis;
   public final ExchangeHandle exchange;
   public final ValueProvider3 trailers;
   /**
    * The only mutable field: null until getCacheControl first parses the headers.
    */
   public CacheDirectives cacheControl;
   public final boolean successful;

   public HttpResponse(HttpRequest request, HttpProtocol protocol, String message, int code, TlsHandshake handshake, Headers2 headers, BodyBase body, ExchangeState exchangeState, HttpResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, ExchangeHandle exchange, ValueProvider3 trailers) {
      // Only request, protocol, message, body and trailers are null-checked here; handshake,
      // headers, the linked responses and the exchange objects may be null.
      request.getClass();
      protocol.getClass();
      message.getClass();
      body.getClass();
      trailers.getClass();
      this.request = request;
      this.protocol = protocol;
      this.message = message;
      this.code = code;
      this.handshake = handshake;
      this.headers = headers;
      this.body = body;
      this.exchangeState = exchangeState;
      this.networkResponse = networkResponse;
      this.cacheResponse = cacheResponse;
      this.priorResponse = priorResponse;
      this.sentRequestAtMillis = sentRequestAtMillis;
      this.receivedResponseAtMillis = receivedResponseAtMillis;
      this.exchange = exchange;
      this.trailers = trailers;
      boolean isSuccessful;
      // Success means a 2xx code: 200 and 299 count, while 199, 300 and 304 do not.
      if (200 <= code && 300 > code) {
         isSuccessful = true;
      } else {
         isSuccessful = false;
      }

      this.successful = isSuccessful;
   }

   public static String header(HttpResponse response, String name) {
      // Returns null when the header is absent.
      String value = response.headers.get(name);
      return value == null ? null : value;
   }

   public final CacheDirectives getCacheControl() {
      CacheDirectives directives = this.cacheControl;
      if (directives == null) {
         int flags = CacheDirectives.FLAGS;
         // Parsed once and stored in cacheControl; later calls return the same object.
         directives = ViewFinder.parse(this.headers);
         this.cacheControl = directives;
      }

      return directives;
   }

   public final ResponseBuilder newBuilder() {
      // Every default set here is overwritten below by this response's values, so the builder
      // starts as a counterpart of this response.
      ResponseBuilder builder = new ResponseBuilder(0);
      builder.code = -1;
      builder.body = BodyBase.EMPTY;
      builder.trailers = ValueProvider3.DEFAULT;
      builder.request = this.request;
      builder.protocol = this.protocol;
      builder.code = this.code;
      builder.message = this.message;
      builder.handshake = this.handshake;
      // Headers go through HeaderUtils.newBuilder, while body, linked responses and exchange
      // objects are handed over as the same instances, so closing the body of a built response
      // closes this one's body too.
      builder.headers = HeaderUtils.newBuilder(this.headers);
      builder.body = this.body;
      builder.exchangeState = this.exchangeState;
      builder.networkResponse = this.networkResponse;
      builder.cacheResponse = this.cacheResponse;
      builder.priorResponse = this.priorResponse;
      builder.sentRequestAtMillis = this.sentRequestAtMillis;
      builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
      builder.exchange = this.exchange;
      builder.trailers = this.trailers;
      return builder;
   }

   @Override
   public final void close() {
      // Closes only the body; the linked network, cache and prior responses are not closed.
      this.body.close();
   }

   @Override
   public final String toString() {
      // Headers and body are left out; the url comes from the request.
      StringBuilder builder = new StringBuilder();
      builder.append("Response{protocol=");
      builder.append(this.protocol);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", url=");
      builder.append(this.request.url);
      builder.append('}');
      return builder.toString();
   }
}
