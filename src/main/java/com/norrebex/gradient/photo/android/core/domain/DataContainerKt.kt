/*
 * Extension overloads named plus turn a PhotoContainer into a face or no-face container, carrying
 * over photoUrl and fromCamera.
 */
@file:JvmName("DataContainerKt")

package com.norrebex.gradient.photo.android.core.domain

import android.graphics.RectF
import unnamed.FacePhotoContainer

/**
 * The rectangle is flattened in left, top, right, bottom order, which matches the array that the
 * FloatArray overload passes through as is.
 */
fun PhotoContainer.plus(rect: RectF): FacePhotoContainer {
    return FacePhotoContainer(
        photoUrl, fromCamera, false,
        floatArrayOf(rect.left, rect.top, rect.right, rect.bottom), 1, null, 52
    )
}

fun PhotoContainer.plus(boundingBox: FloatArray): FacePhotoContainer {
    return FacePhotoContainer(
        photoUrl, fromCamera, false,
        boundingBox, 1, null, 52
    )
}

fun PhotoContainer.plus(isThereNoFaces: Boolean): NoFacePhotoContainer {
    return NoFacePhotoContainer(
        photoUrl = photoUrl,
        fromCamera = fromCamera,
        isThereNoFaces = isThereNoFaces
    )
}
