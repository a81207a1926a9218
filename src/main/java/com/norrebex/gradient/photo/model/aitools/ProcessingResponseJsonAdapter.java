package com.norrebex.gradient.photo.model.aitools;

import android.graphics.Bitmap;

import java.util.List;

import unnamed.BaseJsonAdapter;
import unnamed.CommonUtils;
import unnamed.EmptyAnnotationSet;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonInput;
import unnamed.JsonNameOptions;
import unnamed.JsonOutput;
import unnamed.ShaderUtil;

/**
 * All four properties are required in every response. A successful response that omits errorCode
 * or errorMessage still fails to parse, as does a failed one that omits photosUrls.
 */
public final class ProcessingResponseJsonAdapter extends BaseJsonAdapter {
    public final JsonNameOptions options = JsonNameOptions.of(new String[]{"isSuccess", "photosUrls", "errorCode", "errorMessage"});
    public final BaseJsonAdapter isSuccessAdapter;
    public final BaseJsonAdapter photosUrlsAdapter;
    public final BaseJsonAdapter errorCodeAdapter;

    public ProcessingResponseJsonAdapter(JsonAdapterRegistry moshi) {
        super();
        // This is the primitive boolean adapter, so a JSON null for isSuccess is rejected.
        this.isSuccessAdapter = moshi.adapterFor(Boolean.TYPE, EmptyAnnotationSet.INSTANCE, "isSuccess");
        // List entries are decoded as Bitmap through whatever adapter the registry supplies for
        // that type.
        this.photosUrlsAdapter = moshi.adapterFor(ShaderUtil.newParameterizedType(List.class, Bitmap.class), EmptyAnnotationSet.INSTANCE, "photosUrls");
        this.errorCodeAdapter = moshi.adapterFor(String.class, EmptyAnnotationSet.INSTANCE, "errorCode");
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        reader.beginObject();
        Boolean isSuccess = null;
        List photosUrls = null;
        String errorCode = null;
        String errorMessage = null;

        while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = this.isSuccessAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("isSuccess", "isSuccess", reader);
                    }

                    isSuccess = (Boolean)value;
                    break;
                case 1:
                    value = this.photosUrlsAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("photosUrls", "photosUrls", reader);
                    }

                    photosUrls = (List)value;
                    break;
                case 2:
                    value = this.errorCodeAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("errorCode", "errorCode", reader);
                    }

                    errorCode = (String)value;
                    break;
                case 3:
                    // errorMessage is a plain string as well and reuses the errorCode adapter.
                    value = this.errorCodeAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("errorMessage", "errorMessage", reader);
                    }

                    errorMessage = (String)value;
            }
        }

        reader.endObject();
        if (isSuccess == null) {
            throw JsonAdapters.missingProperty("isSuccess", "isSuccess", reader);
        } else {
            // Unboxing happens only after the null check above, so it cannot throw here.
            boolean success = isSuccess.booleanValue();
            if (photosUrls == null) {
                throw JsonAdapters.missingProperty("photosUrls", "photosUrls", reader);
            } else if (errorCode == null) {
                throw JsonAdapters.missingProperty("errorCode", "errorCode", reader);
            } else if (errorMessage == null) {
                throw JsonAdapters.missingProperty("errorMessage", "errorMessage", reader);
            } else {
                return new ProcessingResponse(success, photosUrls, errorCode, errorMessage);
            }
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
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
            // errorMessage is written with the same String adapter used for errorCode, mirroring
            // how it is read.
            this.errorCodeAdapter.toJson(writer, value_.getErrorMessage());
            writer.endObject();
        } else {
            ErrorReporter.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 40 is the exact length of "GeneratedJsonAdapter(ProcessingResponse)".
        return CommonUtils.concatWithCapacity(40, "GeneratedJsonAdapter(ProcessingResponse)");
    }
}
