package com.norrebex.gradient.photo.model;

/**
 * Where a feed section draws its divider: the "delimiter" key of the feed features, read and
 * written under the constant names. NONE is the features' default.
 */
public enum FeedDelimiter {
    NONE,
    TOP,
    BOTTOM
}
