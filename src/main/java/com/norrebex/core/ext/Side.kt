package com.norrebex.core.ext

/** A side of a view, for views.addPadding. */
enum class Side {
    START
}
