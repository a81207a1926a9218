/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.norrebex.gradient.photo.base.model;

public final class ModelPlaceholder {

}
