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
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class UploadPhotoLambda extends SuspendLambda implements Function1<Object, Object> {

  public final Bitmap image;

  public final CropType cropType;

  public final Map headers;

  public final Bitmap mask;

  public final JobHolder source;

  public final InpaintProcessor pageCache;


  public UploadPhotoLambda(
    InpaintProcessor pageCache,
    JobHolder source,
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
    return ((UploadPhotoLambda) create((Continuation) completion)).invokeSuspend(Unit.a);
  }

  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);

    ColorPalette api = this.pageCache.inpaintingApi;
    String url = (String) this.source.value;
    Bitmap imageBitmap = this.image;
    boolean noCrop = this.cropType == CropType.NONE;
    Map queryParams = this.headers;
    Bitmap maskBitmap = this.mask;

    url.getClass();
    imageBitmap.getClass();
    queryParams.getClass();

    Logger3.init();
    Logger3.logger.log(4, "[API]: type = http");
    ClientBuilder builder2 = api.httpClient.newBuilder();

    builder2.eventListenerFactory = new Logger2((byte) 0, 28);

    OkHttpClient taskClient = new OkHttpClient(builder2);

    HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder(0);
    httpUrlBuilder.parse(null, url);
    HttpUrl httpUrl = httpUrlBuilder.build();

    // Known API hosts first, then the host of the given URL
    ListBuilder list = ListFactory.createList();
    ApiHosts apiHostsConfig = ApiHosts.INSTANCE;
    list.addAll((Collection) ApiHosts.hosts);
    list.add(httpUrl.host);

    ListBuilder hostsWithFallback = ListFactory.copyOf(list);
    ListIterator hostIterator = hostsWithFallback.listIterator(0);
    int attempt = 0;
    Response response;

    while (true) {
      ListCursor cursor = (ListCursor) hostIterator;
      fallback:
      {
        if (cursor.hasNext()) {
          int nextAttempt = attempt + 1;
          String candidateHost = (String) cursor.next();
          ConnectionState defaultState = ConnectionState.START;

          ClientBuilder clientBuilder = taskClient.newBuilder();
          OkHttpClient finalClient = new OkHttpClient(clientBuilder);

          ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
          imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
          ByteArrayOutputStream maskStream = new ByteArrayOutputStream();
          if (maskBitmap != null) {
            maskBitmap.compress(Bitmap.CompressFormat.PNG, 100, maskStream);
          }

          HairTaskFactory multipartBuilder = new HairTaskFactory(14);
          multipartBuilder.setMediaType(MultipartBody.FORM);

          RequestBodyFactory companion = RequestBody.Companion;
          MediaTypeCompanion dataClass = MediaType.Companion;
          MediaType targetType = null;
          try {
            targetType = MediaTypeParser.parse("image/*");
          } catch (IllegalArgumentException ignored) {
          }

          byte[] keyAndValue = imageStream.toByteArray();
          keyAndValue.getClass();
          multipartBuilder.addFormPart("photo", "image.jpg", RequestBodyFactory.createFromBytesDefault(companion, targetType, keyAndValue, 0, 12));

          if (maskBitmap != null) {
            RequestBodyFactory maskCompanion = RequestBody.Companion;
            MediaTypeCompanion maskDataClass = MediaType.Companion;
            MediaType maskTargetType = null;
            try {
              maskTargetType = MediaTypeParser.parse("image/*");
            } catch (IllegalArgumentException ignored) {
            }

            byte[] maskKeyAndValue = maskStream.toByteArray();
            maskKeyAndValue.getClass();
            multipartBuilder.addFormPart("mask", "mask.png", RequestBodyFactory.createFromBytesDefault(maskCompanion, maskTargetType, maskKeyAndValue, 0, 12));
          }
          MultipartBody multipartBody = multipartBuilder.buildBody();

          // POST request with body
          HttpUrlBuilder parsedBuilder = new HttpUrlBuilder(0);
          parsedBuilder.parse(null, url);
          HttpUrlBuilder builder = parsedBuilder.build().newBuilder();
          builder.addPathSegment(candidateHost);

          ColorPalette.addQueryParams(builder, noCrop, queryParams);
          HttpUrl requestUrl = builder.build();
          RequestBuilder requestBuilder = new RequestBuilder(3);
          requestBuilder.slotB = requestUrl;
          requestBuilder.setRequestHeader("Connection", "Keep-Alive");
          requestBuilder.setRequestHeader("Keep-Alive", "timeout=60, max=100");
          api.addCommonHeaders(requestBuilder);

          // Set body and HTTP method (POST)
          requestBuilder.setMethod("POST", multipartBody);
          Request2 finalRequest = new Request2(requestBuilder);

          nextHost:
          {
            Throwable failure;
            try {
              response = new RealCall(finalClient, finalRequest).execute();
              int code = response.code;

              // 408, 504 and a 503 with Retry-After count as server timeouts
              boolean serverTimeout = code == 408 || code == 504;
              if (!serverTimeout && code == 503) {
                String headerValue = response.headers.get("Retry-After");
                serverTimeout = headerValue != null;
              }

              if (!serverTimeout) {
                if (response.successful) {
                  break;
                }
                int statusCode = response.code;
                String url2 = new StringBuilder().append("Error status code ").append(statusCode).append(" @ ").append(candidateHost).toString();
                IllegalStateException error = new IllegalStateException(url2);
                FirebaseCrashlytics.getInstance().recordException(error);
                int errorCode = response.code;
                if (500 <= errorCode && errorCode < 600) {
                  int lastIndex = hostsWithFallback.size() - 1;
                }
                break nextHost;
              }

              if (attempt >= hostsWithFallback.size() - 1) {
                String url2 = "Server timeout HTTP " + response.code + " @ " + candidateHost;
                IllegalStateException error = new IllegalStateException(url2);
                FirebaseCrashlytics.getInstance().recordException(error);
              }
              break nextHost;
            } catch (Exception exception) {
              failure = exception;
            }

            FirebaseCrashlytics.getInstance().recordException(failure);
            // Host unreachable exceptions
            boolean isUnreachable;
            if (failure instanceof UnknownHostException || failure instanceof ConnectException) {
              isUnreachable = true;
            } else if (failure instanceof SocketException) {
              String message = failure.getMessage();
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
          attempt = nextAttempt;
          continue;
        }
      }

      // Fall back to the original URL on the shared client
      ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
      imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
      ByteArrayOutputStream maskStream = new ByteArrayOutputStream();
      if (maskBitmap != null) {
        maskBitmap.compress(Bitmap.CompressFormat.PNG, 100, maskStream);
      }

      HairTaskFactory multipartBuilder = new HairTaskFactory(14);
      multipartBuilder.setMediaType(MultipartBody.FORM);

      RequestBodyFactory companion3 = RequestBody.Companion;
      MediaTypeCompanion mediaType$iv = MediaType.Companion;
      MediaType imageMediaType$iv = null;
      try {
        imageMediaType$iv = MediaTypeParser.parse("image/*");
      } catch (IllegalArgumentException ignored) {
      }

      byte[] imageBytes = imageStream.toByteArray();
      imageBytes.getClass();
      multipartBuilder.addFormPart("photo", "image.jpg", RequestBodyFactory.createFromBytesDefault(companion3, imageMediaType$iv, imageBytes, 0, 12));

      if (maskBitmap != null) {
        RequestBodyFactory maskCompanion = RequestBody.Companion;
        MediaTypeCompanion maskDataClass = MediaType.Companion;
        MediaType maskTargetType = null;
        try {
          maskTargetType = MediaTypeParser.parse("image/*");
        } catch (IllegalArgumentException ignored) {
        }

        byte[] maskKeyAndValue = maskStream.toByteArray();
        maskKeyAndValue.getClass();
        multipartBuilder.addFormPart("mask", "mask.png", RequestBodyFactory.createFromBytesDefault(maskCompanion, maskTargetType, maskKeyAndValue, 0, 12));
      }

      MultipartBody multipartBody = multipartBuilder.buildBody();

      // POST request with body
      HttpUrlBuilder parsedBuilder = new HttpUrlBuilder(0);
      parsedBuilder.parse(null, url);
      HttpUrlBuilder builder = parsedBuilder.build().newBuilder();

      ColorPalette.addQueryParams(builder, noCrop, queryParams);
      HttpUrl requestUrl = builder.build();
      RequestBuilder requestBuilder = new RequestBuilder(3);
      requestBuilder.slotB = requestUrl;
      requestBuilder.setRequestHeader("Connection", "Keep-Alive");
      requestBuilder.setRequestHeader("Keep-Alive", "timeout=60, max=100");
      api.addCommonHeaders(requestBuilder);

      requestBuilder.setMethod("POST", multipartBody);
      Request2 request = new Request2(requestBuilder);

      OkHttpClient client = api.httpClient;
      client.getClass();

      response = new RealCall(client, request).execute();
      break;
    }
    return new HttpErrorPayload(response);
  }
}
