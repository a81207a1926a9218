package com.norrebex.gradient.photo.android.core.domain

/**
 * A picked photo in which face detection found no face; DataContainerKt.plus(Boolean) makes it.
 */
class NoFacePhotoContainer(photoUrl: String, fromCamera: Boolean, val isThereNoFaces: Boolean) :
    PhotoContainer(photoUrl, fromCamera)
