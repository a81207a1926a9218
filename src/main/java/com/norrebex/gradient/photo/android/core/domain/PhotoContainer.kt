package com.norrebex.gradient.photo.android.core.domain

import unnamed.SerializableMarker

/**
 * A picked photo before its face box is known; DataContainerKt.plus copies it with the box.
 */
open class PhotoContainer(val photoUrl: String, val fromCamera: Boolean) : SerializableMarker
