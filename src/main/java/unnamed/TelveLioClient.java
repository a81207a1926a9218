/*
 * Runs one ViralItem through a photo-processing HTTP service: it uploads each selected bitmap,
 * asks the server to process the returned photo ids, downloads the resulting image and wraps it in
 * a ProcessingResponse. Uploads, error parsing and downloads go through the ColorPalette uploader.
 * The processing POST is built here, gets its headers from addRequestHeaders, and is sent with the
 * OkHttpClient. Those headers are built from stored preferences and the session pair.
 * processViralItem reports every failure as a ProcessingResponse instead of throwing, and records
 * any Throwable to Firebase Crashlytics.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.model.ViralUrl;
import com.norrebex.gradient.photo.model.aitools.ProcessingResponse;
import com.norrebex.gradient.photo.mirenor.api.domain.FeatureResponse;
import com.norrebex.gradient.photo.mirenor.api.domain.UploadResponse;
import com.norrebex.gradient.photo.utils.ImageLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class TelveLioClient {
    public final Context context;
    public final PrefsStore prefs;
    public final OkHttpClient httpClient;
    public final kotlin.Pair session;
    public final ColorPalette uploader;

    public TelveLioClient(Context context,
                                 PrefsStore preferenceStore,
                                 JsonParser3 jsonParser,
                                 OkHttpClient httpClient,
                                 kotlin.Pair sessionIdentifiers,
                                 ColorPalette cerberusApi) {
        // Only these four arguments are null-checked; httpClient and sessionIdentifiers are stored
        // as given and used later for the processing call and the headers.
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(preferenceStore, "preferenceStore");
        Objects.requireNonNull(jsonParser, "jsonParser");
        Objects.requireNonNull(cerberusApi, "cerberusApi");
        this.context = context;
        this.prefs = preferenceStore;
        this.httpClient = httpClient;
        this.session = sessionIdentifiers;
        this.uploader = cerberusApi;
        new ConcurrentHashMap<>();
    }

    public final void addRequestHeaders(Request.Builder builderFrom3) {
        Context context = this.context;
        ImageLib.load(context);

        // Signing time is in whole seconds, narrowed to int, and shifted by server_time_diff from
        // the preferences (default 0); e.g. a local clock of T seconds with a stored diff of -30
        // gives x-signed-at T-30.
        int timeSec = (int) (System.currentTimeMillis() / 1000L);

        int timeDiff = PrefsStore.getInt(this.prefs, "server_time_diff", 0, 6);
        int correctedSignTimeSec = timeSec + timeDiff;

        // A missing user id becomes the empty string, which is both sent as x-user-id and fed to
        // the signature.
        String userUuid = PrefsStore.getString(this.prefs, "user_uuid", null, 6);
        if (userUuid == null) {
            userUuid = "";
        }

        String userEmail = PrefsStore.getString(this.prefs, "registration_account_email", null, 4);

        // Fills the six %s slots in order: the session pair's first element, then the fixed
        // values, Build.VERSION.SDK_INT and the default locale's language code.
        Object[] args = new Object[]{
                (String) this.session.getFirst(),
                "1.7.65",
                "1",
                "Android",
                Build.VERSION.SDK_INT,
                Locale.getDefault().getLanguage()
        };
        String userAgent = String.format(Locale.US, "%s/%s API/%s PN/%s PV/%s %s", Arrays.copyOf(args, args.length));

        builderFrom3.header("User-Agent", userAgent);
        // x-user-email is sent only when an account email is stored; the other headers are always
        // set, and header replaces any earlier value with the same name.
        if (userEmail != null) {
            builderFrom3.header("x-user-email", userEmail);
        }
        builderFrom3.header("x-session-id", (String) this.session.getSecond());
        builderFrom3.header("x-user-id", userUuid);
        builderFrom3.header("x-signed-at", String.valueOf(correctedSignTimeSec));
        // The signature is computed from the same corrected time and user id that are sent in
        // x-signed-at and x-user-id.
        builderFrom3.header("x-sign", ImageLib.getLutParams(context, correctedSignTimeSec, userUuid));
    }

    /**
     * Returns success only when the uploads produced at least one photo id, the processing call
     * succeeded with an image URL, and that image decoded. Every other outcome gives the same
     * "500" failure response, including an empty urls list or a network exception.
     */
    public final ProcessingResponse processViralItem(final ViralItem selectedViralNew, final ArrayList selectedImageBitmaps) {
        try {
            // retries is an IntHolder so RetryDelay receives the same counter; tokenRetried is
            // shared by the upload and processing phases, so only one 401 in the whole call gets a
            // retry.
            IntHolder retries = new IntHolder(0);
            retries.value = 1;
            ArrayList photoIds = new ArrayList<>();
            boolean tokenRetried = false;

            // Upload every bitmap; a single 401 allows one more pass over the batch.
            while (retries.value > 0) {
                // Each pass starts from a cleared id list, so a repeated pass uploads every bitmap
                // again instead of keeping earlier ids.
                retries.value--;
                photoIds.clear();
                int count = selectedImageBitmaps.size();
                int index = 0;
                while (index < count) {
                    Object source = selectedImageBitmaps.get(index);
                    index++;
                    // Every bitmap goes to the upload endpoint of the first ViralUrl; a result
                    // that is not an HttpErrorPayload ends the pass.
                    ErrorPayload uploadPhotoResponse = this.uploader.uploadPhoto((Bitmap) source,
                            Endpoints.resolve(((ViralUrl) selectedViralNew.getUrls().get(0)).getUpload()));
                    if (!(uploadPhotoResponse instanceof HttpErrorPayload)) {
                        break;
                    }
                    Response uploadResult = ((HttpErrorPayload) uploadPhotoResponse).response;
                    if (uploadResult.isSuccessful()) {
                        UploadResponse uploadResponse = this.uploader.parseUploadResponse(uploadResult);
                        String photoId;
                        if (uploadResponse != null) {
                            photoId = uploadResponse.getPhotoId();
                        } else {
                            photoId = null;
                        }
                        if (photoId != null) {
                            photoIds.add(photoId);
                        }
                        // A successful upload sets retries to 0 unless a 401 has already asked for
                        // another pass.
                        if (!tokenRetried) {
                            retries.value = 0;
                        }
                        continue;
                    }
                    // On the first 401 the response is closed, retries rises from 0 to 1 and the
                    // loop moves to the next bitmap, so the outer loop then runs the whole batch
                    // again. E.g. with three bitmaps and a 401 on the second, the first pass keeps
                    // ids for the first and third. A second pass then uploads all three.
                    if (uploadResult.code() == 401 && !tokenRetried) {
                        uploadResult.close();
                        retries.value++;
                        tokenRetried = true;
                        continue;
                    }
                    // A 408 is parsed for its error and ends the pass without a retry.
                    if (uploadResult.code() == 408) {
                        try {
                            this.uploader.parseErrorResponse(uploadResult);
                        } catch (Throwable ignored) {
                        }
                        break;
                    }
                    // A 5xx with retries above zero, which here happens only after a 401 raised
                    // it, closes the response, waits through RetryDelay and moves to the next
                    // bitmap; otherwise it falls through to error parsing.
                    if (uploadResult.code() >= 500 && retries.value > 0) {
                        uploadResult.close();
                        Coroutines.runBlockingDefault(new RetryDelay(retries, null, 0));
                        continue;
                    }
                    // Any other failure status is parsed and ends the pass; exceptions thrown
                    // while parsing are ignored.
                    try {
                        this.uploader.parseErrorResponse(uploadResult);
                    } catch (Throwable ignored) {
                    }
                    break;
                }
            }

            // Ask the server to process the uploaded photos.
            String imageUrl = null;
            boolean processed = false;
            if (!photoIds.isEmpty()) {
                int attempts = 1;
                // attempts is decremented only at the bottom, so the 401 branch's continue allows
                // one more POST; any other failure ends the loop after this attempt.
                while (attempts > 0) {
                    int attemptsLeft = attempts - 1;
                    RequestBody.Companion requestBodyFactory = RequestBody.Companion;
                    byte[] byteArray = new byte[0];
                    MediaType mediaType = Endpoints.mediaType;
                    requestBodyFactory.getClass();
                    // The POST carries an empty body; the photo ids travel in the URL.
                    RequestBody requestBody = RequestBody.create(byteArray, mediaType);

                    String photoIdList;
                    // Several ids are joined with a trailing semicolon, e.g. [a, b] becomes
                    // "a;b;", while a single id is used as it is.
                    if (photoIds.size() > 1) {
                        photoIdList = "";
                        int idCount = photoIds.size();
                        int idIndex = 0;
                        while (idIndex < idCount) {
                            Object photoId = photoIds.get(idIndex);
                            idIndex++;
                            photoIdList = photoIdList + (String) photoId + ";";
                        }
                    } else {
                        photoIdList = (String) photoIds.get(0);
                    }

                    String proceedUrl = Endpoints.resolve(StringUtils.replace(((ViralUrl) selectedViralNew.getUrls().get(0)).getProceed(), "{photo_id}", photoIdList));

                    HttpUrl.Builder urlParser = HttpUrl.get(proceedUrl).newBuilder();
                    HttpUrl.Builder urlBuilder = urlParser.build().newBuilder();
                    ((java.util.Set) MapFactory.create().entrySet()).getClass();
                    kotlin.collections.EmptyIterator.INSTANCE.getClass();
                    // The URL is parsed and rebuilt before align=false is appended; HttpUrl.get
                    // throws on a malformed URL, which ends in the failure response.
                    urlBuilder.addQueryParameter("align", "false");
                    HttpUrl url = urlBuilder.build();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    requestBuilder.header("Connection", "Keep-Alive");
                    addRequestHeaders(requestBuilder);
                    requestBuilder.method("POST", requestBody);

                    Request request = requestBuilder.build();
                    // Synchronous call; an IOException here is caught by the outer handler.
                    Response serverUploadCall = this.httpClient.newCall(request).execute();

                    // Success sets processed even when the parsed response or its image URL is
                    // null, in which case the final check still fails on the null imageUrl.
                    if (serverUploadCall.isSuccessful()) {
                        FeatureResponse featureResponse = this.uploader.parseFeatureResponse(serverUploadCall);
                        if (featureResponse != null) {
                            imageUrl = featureResponse.getImageUrl();
                        } else {
                            imageUrl = null;
                        }
                        if (featureResponse != null) {
                            featureResponse.getLabel();
                        }
                        processed = true;
                        break;
                    }
                    int code = serverUploadCall.code();
                    // Retried only if no 401 was already retried during the uploads.
                    if (code == 401 && !tokenRetried) {
                        serverUploadCall.close();
                        tokenRetried = true;
                        continue;
                    }
                    if (code >= 500 && attemptsLeft > 0) {
                        serverUploadCall.close();
                        Coroutines.runBlockingDefault(new RetryDelay(retries, null, 1));
                    } else {
                        try {
                            this.uploader.parseErrorResponse(serverUploadCall);
                        } catch (Throwable ignored) {
                        }
                    }
                    attempts = attemptsLeft;
                }
            }

            // Download the processed image.
            Bitmap resultBitmap = null;
            if (imageUrl != null) {
                // Up to three download tries: a non-5xx failure retries at once, a 5xx waits
                // through RetryDelay first, and a last failure leaves resultBitmap null.
                int downloadAttempts = 3;
                while (downloadAttempts > 0) {
                    downloadAttempts--;
                    Response download = this.uploader.downloadFile(imageUrl, null);
                    if (download.isSuccessful()) {
                        System.currentTimeMillis();
                        resultBitmap = ColorPalette.decodeBitmap(download);
                        break;
                    }
                    download.close();
                    if (download.code() >= 500 && downloadAttempts > 0) {
                        Coroutines.runBlockingDefault(new RetryDelay(retries, null, 2));
                    }
                }
            }

            if (imageUrl != null && processed && resultBitmap != null) {
                return new ProcessingResponse(true, ListUtil.listOf(resultBitmap), "200", "Success");
            }
            return new ProcessingResponse(false, kotlin.collections.EmptyList.INSTANCE, "500", "Error occurred while processing");
        } catch (Throwable th) {
            // Any Throwable from the three phases is recorded to Crashlytics and then reported as
            // the generic failure.
            FirebaseCrashlytics.getInstance().recordException(th);
        }

        return new ProcessingResponse(false, kotlin.collections.EmptyList.INSTANCE, "500", "Error occurred while processing");
    }
}
