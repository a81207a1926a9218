/*
 * Reads and writes ProcessingResponse as a JSON object with the keys isSuccess, photosUrls,
 * errorCode and errorMessage. The flag goes through a primitive boolean adapter and is unboxed
 * before construction. photosUrls goes through the adapter Moshi resolves for a list of Bitmap,
 * and both error fields share one string adapter. Every key is required and non-null even when
 * isSuccess is true, so a success payload must still carry both error strings; unknown keys are
 * skipped.
 */
package com.norrebex.gradient.photo.model.aitools;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import android.graphics.Bitmap;

import java.util.List;

import unnamed.ErrorReporter;

public final class ProcessingResponseJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is the case label used in fromJson, so the two must stay in the
     * same order.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"isSuccess", "photosUrls", "errorCode", "errorMessage"});
    public final JsonAdapter isSuccessAdapter;
    public final JsonAdapter photosUrlsAdapter;
    public final JsonAdapter errorCodeAdapter;

    public ProcessingResponseJsonAdapter(Moshi moshi) {
        super();
        // Boolean.TYPE selects the primitive boolean adapter. The local isSuccess below is boxed,
        // so null can mark a key that has not been seen.
        this.isSuccessAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isSuccess");
        // The element type is Bitmap, so each element of the photosUrls array is decoded by the
        // adapter this Moshi instance provides for that type.
        this.photosUrlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Bitmap.class), Util.NO_ANNOTATIONS, "photosUrls");
        this.errorCodeAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "errorCode");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean isSuccess = null;
        List photosUrls = null;
        String errorCode = null;
        String errorMessage = null;

        // Each known key may appear at most once in effect, because a repeated key overwrites the
        // earlier value.
        while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Unknown keys are skipped by name and value, so extra fields sent with a
                    // response do not cause a failure.
                    reader.skipValue();
                    break;
                case 0:
                    value = this.isSuccessAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("isSuccess", "isSuccess", reader);
                    }

                    isSuccess = (Boolean)value;
                    break;
                case 1:
                    value = this.photosUrlsAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("photosUrls", "photosUrls", reader);
                    }

                    photosUrls = (List)value;
                    break;
                case 2:
                    value = this.errorCodeAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader);
                    }

                    errorCode = (String)value;
                    break;
                case 3:
                    // errorMessage is a plain string as well and reuses the errorCode adapter.
                    value = this.errorCodeAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("errorMessage", "errorMessage", reader);
                    }

                    errorMessage = (String)value;
            }
        }

        reader.endObject();
        // isSuccess is checked first because it is unboxed before the other checks run. The
        // remaining checks follow key order, so the first missing key in that order is the one
        // named.
        if (isSuccess == null) {
            throw Util.missingProperty("isSuccess", "isSuccess", reader);
        } else {
            // Unboxing is safe here because the null case has already thrown above.
            boolean success = isSuccess.booleanValue();
            if (photosUrls == null) {
                throw Util.missingProperty("photosUrls", "photosUrls", reader);
            } else if (errorCode == null) {
                throw Util.missingProperty("errorCode", "errorCode", reader);
            } else if (errorMessage == null) {
                throw Util.missingProperty("errorMessage", "errorMessage", reader);
            } else {
                return new ProcessingResponse(success, photosUrls, errorCode, errorMessage);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProcessingResponse value_ = (ProcessingResponse)value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("isSuccess");
            this.isSuccessAdapter.toJson(writer, value_.isSuccess());
            writer.name("photosUrls");
            this.photosUrlsAdapter.toJson(writer, value_.getPhotosUrls());
            writer.name("errorCode");
            this.errorCodeAdapter.toJson(writer, value_.getErrorCode());
            writer.name("errorMessage");
            // When writing, the error message goes through the same string adapter as the error
            // code, matching how fromJson reads it.
            this.errorCodeAdapter.toJson(writer, value_.getErrorMessage());
            writer.endObject();
        } else {
            ErrorReporter.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // The capacity of 40 equals the length of the appended text.
        return new StringBuilder(40).append("GeneratedJsonAdapter(ProcessingResponse)").toString();
    }
}
