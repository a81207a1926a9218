package com.norrebex.gradient.photo.model

/**
 * What tapping a carousel card opens (the card's "type"; the feed branches on the declaration
 * order): the feature editable, the feature non-editable for "hairbangs"/"body", or the feature
 * with its extra flag set.
 */
enum class FeedItemType {
    DEFAULT,
    FEATURE,
    FEATURE_EXTRA
}
