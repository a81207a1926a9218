/*
 * Uploads a photo and an optional mask as a multipart POST. It tries each configured API host in
 * turn, then the URL's own host, and finally the original URL. Each attempt rebuilds the body and
 * the request, swapping only the host, and records failed statuses and exceptions with
 * Crashlytics. A success ends the loop at once. Error statuses, server timeouts and most
 * exceptions move on to the next host, while unreachable hosts, socket timeouts and exceptions on
 * the last host jump to the fallback. The response of the call that ends the loop is wrapped in
 * HttpErrorPayload and returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.core.features.CropType;

import java.io.ByteArrayOutputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The arity of 1 given to SuspendLambda covers only the continuation; all inputs arrive as
 * captured fields.
 */
public final class UploadPhotoLambda extends SuspendLambda implements Function1<Object, Object> {

  public final Bitmap image;

  public final CropType cropType;

  /**
   * Given to ColorPalette.addQueryParams on every request as the query-parameter map.
   */
  public final Map headers;

  /**
   * Optional; when null, no mask part is added to any request.
   */
  public final Bitmap mask;

  /**
   * element must hold the request URL String, and it is read once when the body starts.
   */
  public final Ref.ObjectRef source;

  public final InpaintProcessor pageCache;


  public UploadPhotoLambda(
    InpaintProcessor pageCache,
    Ref.ObjectRef source,
    Bitmap image, CropType cropType,
    Map headers,
    Bitmap mask,
    Continuation completion
  ) {

    super(1, completion);

    this.pageCache = pageCache;
    this.source = source;
    this.image = image;
    this.cropType = cropType;
    this.headers = headers;
    this.mask = mask;
  }

  /**
   * Builds a fresh lambda with the same captured values for the new completion, so each invoke
   * runs on its own instance.
   */
  @Override
  public final Continuation create(Continuation completion) {
    CropType cropType = this.cropType;
    Map headers = this.headers;
    Bitmap mask = this.mask;
    return new UploadPhotoLambda(
      this.pageCache,
      this.source,
      this.image,
      cropType,
      headers,
      mask,
      completion
    );
  }

  @Override
  public final Object invoke(Object completion) {
    // Unit is passed as the resume value because the body takes no data from it.
    return ((UploadPhotoLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value is a failure; otherwise the value is ignored.
    ResultKt.throwOnFailure($result);

    ColorPalette api = this.pageCache.inpaintingApi;
    String url = (String) this.source.element;
    Bitmap imageBitmap = this.image;
    // Later passed to addQueryParams as the crop flag, and true only for CropType.NONE.
    boolean noCrop = this.cropType == CropType.NONE;
    Map queryParams = this.headers;
    Bitmap maskBitmap = this.mask;

    // getClass throws NullPointerException on a null URL, image or parameter map before any
    // network work.
    url.getClass();
    imageBitmap.getClass();
    queryParams.getClass();

    Logger3.init();
    Logger3.logger.log(4, "[API]: type = http");
    // Per-task client with an event listener factory; only the host attempts use it, and the final
    // fallback calls api.httpClient directly.
    OkHttpClient.Builder taskClientBuilder = api.httpClient.newBuilder();

    taskClientBuilder.eventListenerFactory(new EventListenerFactory());

    OkHttpClient taskClient = taskClientBuilder.build();

    // HttpUrl.get throws IllegalArgumentException on a malformed URL, before any attempt is made.
    HttpUrl.Builder httpUrlBuilder = HttpUrl.get(url).newBuilder();
    HttpUrl httpUrl = httpUrlBuilder.build();

    // Known API hosts first, then the host of the given URL
    List list = kotlin.collections.CollectionsKt.createListBuilder();
    ApiHosts apiHostsConfig = ApiHosts.INSTANCE;
    list.addAll((Collection) ApiHosts.hosts);
    list.add(httpUrl.host());

    // Example: with two configured hosts the list is h1, h2, urlHost, its size is 3, and attempt
    // runs 0, 1, 2, with 2 as the last index.
    List hostsWithFallback = kotlin.collections.CollectionsKt.build(list);
    ListIterator hostIterator = hostsWithFallback.listIterator(0);
    int attempt = 0;
    Response response;

    // The loop is left by break in two ways, a successful host answer or the fallback call; every
    // other outcome either continues to the next host or leaves the fallback block.
    while (true) {
      ListIterator cursor = hostIterator;
      fallback:
      {
        // Once the hosts run out, control drops below to the fallback, for example after every
        // host answered a non-success status.
        if (cursor.hasNext()) {
          int nextAttempt = attempt + 1;
          String candidateHost = (String) cursor.next();
          ConnectionState defaultState = ConnectionState.START;

          OkHttpClient.Builder clientBuilder = taskClient.newBuilder();
          OkHttpClient finalClient = clientBuilder.build();

          // Both bitmaps are re-encoded on every attempt, the photo as JPEG at quality 100 and the
          // mask as lossless PNG.
          ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
          imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
          ByteArrayOutputStream maskStream = new ByteArrayOutputStream();
          if (maskBitmap != null) {
            maskBitmap.compress(Bitmap.CompressFormat.PNG, 100, maskStream);
          }

          MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
          multipartBuilder.setType(MultipartBody.FORM);

          RequestBody.Companion companion = RequestBody.Companion;
          MediaType.Companion dataClass = MediaType.Companion;
          MediaType targetType = null;
          try {
            // If parsing fails, the type stays null and the part is created without a content
            // type.
            targetType = MediaType.parse("image/*");
          } catch (IllegalArgumentException ignored) {
          }

          byte[] keyAndValue = imageStream.toByteArray();
          keyAndValue.getClass();
          multipartBuilder.addFormDataPart("photo", "image.jpg", RequestBody.create(keyAndValue, targetType));

          if (maskBitmap != null) {
            RequestBody.Companion maskCompanion = RequestBody.Companion;
            MediaType.Companion maskDataClass = MediaType.Companion;
            MediaType maskTargetType = null;
            try {
              maskTargetType = MediaType.parse("image/*");
            } catch (IllegalArgumentException ignored) {
            }

            byte[] maskKeyAndValue = maskStream.toByteArray();
            maskKeyAndValue.getClass();
            multipartBuilder.addFormDataPart("mask", "mask.png", RequestBody.create(maskKeyAndValue, maskTargetType));
          }
          MultipartBody multipartBody = multipartBuilder.build();

          // POST request with body
          HttpUrl.Builder parsedBuilder = HttpUrl.get(url).newBuilder();
          // Only the host is replaced; the scheme, port, path and existing query of the original
          // URL stay.
          HttpUrl.Builder builder = parsedBuilder.build().newBuilder();
          builder.host(candidateHost);

          ColorPalette.addQueryParams(builder, noCrop, queryParams);
          HttpUrl requestUrl = builder.build();
          Request.Builder requestBuilder = new Request.Builder();
          requestBuilder.url(requestUrl);
          requestBuilder.header("Connection", "Keep-Alive");
          requestBuilder.header("Keep-Alive", "timeout=60, max=100");
          api.addCommonHeaders(requestBuilder);

          // Set body and HTTP method (POST)
          requestBuilder.method("POST", multipartBody);
          Request finalRequest = requestBuilder.build();

          nextHost:
          {
            Throwable failure;
            try {
              // Any exception from here to the catch is handled there, including one thrown by
              // close.
              response = finalClient.newCall(finalRequest).execute();
              int code = response.code();

              // 408, 504 and a 503 with Retry-After count as server timeouts
              boolean serverTimeout = code == 408 || code == 504;
              if (!serverTimeout && code == 503) {
                String headerValue = response.header("Retry-After");
                serverTimeout = headerValue != null;
              }

              if (!serverTimeout) {
                // A success status is 2xx, and breaking out of the while loop keeps this response
                // open for the returned payload.
                if (response.isSuccessful()) {
                  break;
                }
                int statusCode = response.code();
                // Example: a 500 from host h1 records "Error status code 500 @ h1", closes the
                // response and moves on to h2.
                String url2 = new StringBuilder().append("Error status code ").append(statusCode).append(" @ ").append(candidateHost).toString();
                IllegalStateException error = new IllegalStateException(url2);
                FirebaseCrashlytics.getInstance().recordException(error);
                int errorCode = response.code();
                if (500 <= errorCode && errorCode < 600) {
                  int lastIndex = hostsWithFallback.size() - 1;
                }
                // The answer is dropped for the next host, so its connection is released first
                response.close();
                break nextHost;
              }

              // Only a timeout on the last host is recorded; earlier timeouts just move on.
              if (attempt >= hostsWithFallback.size() - 1) {
                String url2 = "Server timeout HTTP " + response.code() + " @ " + candidateHost;
                IllegalStateException error = new IllegalStateException(url2);
                FirebaseCrashlytics.getInstance().recordException(error);
              }
              response.close();
              // After the last host the iterator is empty, so the next pass goes straight to the
              // fallback.
              break nextHost;
            } catch (Exception exception) {
              failure = exception;
            }

            // Every exception is recorded before it is classified.
            FirebaseCrashlytics.getInstance().recordException(failure);
            // Host unreachable exceptions
            boolean isUnreachable;
            if (failure instanceof UnknownHostException || failure instanceof ConnectException) {
              isUnreachable = true;
            } else if (failure instanceof SocketException) {
              String message = failure.getMessage();
              // A SocketException counts as unreachable only when its message contains
              // "unreachable", and a null message does not count.
              isUnreachable = message != null && StringUtils3.contains(message, "unreachable", true);
            } else {
              isUnreachable = false;
            }

            boolean isTimeout = failure instanceof SocketTimeoutException;
            if (isTimeout) {
              ConnectionState timeoutState = ConnectionState.START;
            }
            boolean shouldTryNextHost = !isUnreachable && !isTimeout;

            // Unreachable hosts, timeouts and the last host go straight to the original URL
            if (attempt >= hostsWithFallback.size() - 1 || !shouldTryNextHost) {
              break fallback;
            }
          }
          // Other failures advance to the next host; for example, a SocketException without
          // "unreachable" in its message on h1 leads to h2.
          attempt = nextAttempt;
          continue;
        }
      }

      // Fall back to the original URL on the shared client
      ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
      // The same multipart body is rebuilt here because the one from the host attempts only exists
      // inside the loop block.
      imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
      ByteArrayOutputStream maskStream = new ByteArrayOutputStream();
      if (maskBitmap != null) {
        maskBitmap.compress(Bitmap.CompressFormat.PNG, 100, maskStream);
      }

      MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
      multipartBuilder.setType(MultipartBody.FORM);

      RequestBody.Companion companion3 = RequestBody.Companion;
      MediaType.Companion mediaType$iv = MediaType.Companion;
      MediaType imageMediaType$iv = null;
      try {
        imageMediaType$iv = MediaType.parse("image/*");
      } catch (IllegalArgumentException ignored) {
      }

      byte[] imageBytes = imageStream.toByteArray();
      imageBytes.getClass();
      multipartBuilder.addFormDataPart("photo", "image.jpg", RequestBody.create(imageBytes, imageMediaType$iv));

      if (maskBitmap != null) {
        RequestBody.Companion maskCompanion = RequestBody.Companion;
        MediaType.Companion maskDataClass = MediaType.Companion;
        MediaType maskTargetType = null;
        try {
          maskTargetType = MediaType.parse("image/*");
        } catch (IllegalArgumentException ignored) {
        }

        byte[] maskKeyAndValue = maskStream.toByteArray();
        maskKeyAndValue.getClass();
        multipartBuilder.addFormDataPart("mask", "mask.png", RequestBody.create(maskKeyAndValue, maskTargetType));
      }

      MultipartBody multipartBody = multipartBuilder.build();

      // POST request with body
      HttpUrl.Builder parsedBuilder = HttpUrl.get(url).newBuilder();
      // The host is not overridden, so this request goes to the URL's own host, which may be the
      // last host already tried.
      HttpUrl.Builder builder = parsedBuilder.build().newBuilder();

      ColorPalette.addQueryParams(builder, noCrop, queryParams);
      HttpUrl requestUrl = builder.build();
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(requestUrl);
      requestBuilder.header("Connection", "Keep-Alive");
      requestBuilder.header("Keep-Alive", "timeout=60, max=100");
      api.addCommonHeaders(requestBuilder);

      requestBuilder.method("POST", multipartBody);
      Request request = requestBuilder.build();

      OkHttpClient client = api.httpClient;
      client.getClass();

      // The upload's IOException goes on to the coroutine's caller, as the suspend body lets it.
      try {
        response = client.newCall(request).execute();
      } catch (java.io.IOException e) {
        // sneakyThrow never returns, and the throw lets the compiler treat response as assigned
        // after the catch.
        throw sneakyThrow(e);
      }
      break;
    }
    // Wraps whichever response ended the loop, a host success or any status from the fallback; the
    // response is left open here.
    return new HttpErrorPayload(response);
  }

  /**
   * Throws a checked exception without declaring it by casting through the type parameter, which
   * erasure reduces to Throwable.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
