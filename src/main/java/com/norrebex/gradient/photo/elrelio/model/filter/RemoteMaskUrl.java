/*
 * Holds the three endpoint strings of a remote mask request as an immutable value, with field-wise
 * equality, hashing and a readable text form. RemoteMaskUrlJsonAdapter reads and writes it under
 * the JSON names upload, proceed and exec.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.Strings2;
import unnamed.TypeRegistry;

/**
 * URLs of the remote mask steps.
 *
 * upload - url to upload the mask
 * proceed - url to proceed the request
 * exec - url to get the result of the request
 */
@JsonClass(generateAdapter = true)
public final class RemoteMaskUrl {
    public final String upload;
    public final String proceed;
    public final String exec;

    /**
     * The constructor accepts any strings, null included; only the JSON adapter rejects missing or
     * null values.
     */
    public RemoteMaskUrl(@Json(name = "upload") String upload, @Json(name = "proceed") String proceed,
            @Json(name = "exec") String exec) {
        this.upload = upload;
        this.proceed = proceed;
        this.exec = exec;
    }

    // Holders for the property annotations.
    @Json(name = "exec")
    public static void getExec$annotations() {}

    @Json(name = "proceed")
    public static void getProceed$annotations() {}

    @Json(name = "upload")
    public static void getUpload$annotations() {}

    /**
     * Every argument must be given, so pass the current field for any value that should stay the
     * same.
     */
    public final RemoteMaskUrl copy(@Json(name = "upload") String upload, @Json(name = "proceed") String proceed,
            @Json(name = "exec") String exec) {
        return new RemoteMaskUrl(upload, proceed, exec);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RemoteMaskUrl) {
                RemoteMaskUrl url = (RemoteMaskUrl) o;
                // Calls equals on this object's own fields, so they must be non-null here;
                // instances built by the adapter always are.
                if (upload.equals(url.upload) && proceed.equals(url.proceed) && exec.equals(url.exec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes upload's hash times 31 with proceed through TypeRegistry.mixHash, then adds exec's
        // hash; the result depends only on the three fields, as equals does.
        int h = TypeRegistry.mixHash(upload.hashCode() * 31, 31, proceed);
        return exec.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings2.builderOf("RemoteMaskUrl(upload=", upload, ", proceed=", proceed,
                ", exec=");
        return Strings2.appendAndBuild(exec, ")", builder);
    }
}
