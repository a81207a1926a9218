/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.norrebex.gradient.photo.mirenor.api.model;

public final class MireNorModelMarker {

}
