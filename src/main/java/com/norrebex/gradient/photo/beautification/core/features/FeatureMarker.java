/*
 * Declares an empty final class with no fields or methods.
 */
package com.norrebex.gradient.photo.beautification.core.features;

public final class FeatureMarker {
}
