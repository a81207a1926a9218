package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.Json;

/**
 * The answer to a photo upload: the id the server gave the photo, which the processing calls
 * then name. Read by Moshi's reflective class adapter; a missing id reads as null.
 */
public final class UploadResponse {
    @Json(name = "photo_id")
    private final String photoId;

    public UploadResponse(String photoId) {
        this.photoId = photoId;
    }

    public final String getPhotoId() {
        return this.photoId;
    }
}
