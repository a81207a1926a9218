/*
 * Handles taps on carousel images by opening the tapped image's link through LinkOpener.
 */
package io.intercom.android.sdk.blocks

import android.text.TextUtils
import android.widget.ImageView
import io.intercom.android.sdk.api.Api
import io.intercom.android.sdk.utilities.LinkOpener

internal class CarouselImageClickListener(private val api: Api) : ImageClickListener {
    override fun onImageClicked(
        imageUrl: String,
        linkUrl: String,
        imageView: ImageView,
        currentIndex: Int,
        totalCount: Int,
    ) {
        // An empty link makes the tap do nothing.
        if (!TextUtils.isEmpty(linkUrl)) {
            // The tapped image view supplies the context passed to LinkOpener.
            LinkOpener.handleUrl(linkUrl, imageView.context, api)
        }
    }
}
