@file:JvmName("DataContainerKt")

package com.norrebex.gradient.photo.android.core.domain

import android.graphics.RectF

/**
 * The box is stored as left, top, right, bottom; photoUrl and fromCamera carry over from the
 * receiver unchanged.
 */
fun PhotoContainer.plus(rect: RectF): FacePhotoContainer {
    return FacePhotoContainer(
        photoUrl = photoUrl,
        fromCamera = fromCamera,
        boundingBox = floatArrayOf(rect.left, rect.top, rect.right, rect.bottom)
    )
}

fun PhotoContainer.plus(boundingBox: FloatArray): FacePhotoContainer {
    return FacePhotoContainer(
        photoUrl = photoUrl,
        fromCamera = fromCamera,
        boundingBox = boundingBox
    )
}

fun PhotoContainer.plus(isThereNoFaces: Boolean): NoFacePhotoContainer {
    return NoFacePhotoContainer(
        photoUrl = photoUrl,
        fromCamera = fromCamera,
        isThereNoFaces = isThereNoFaces
    )
}
