/*
 * Seven constants naming blend modes; the enum carries no fields or methods.
 */
package com.norrebex.gradient.photo.elrelio.model.assets;

public enum BlendMode {
    NORMAL,
    ADD,
    LIGHTEN,
    DARKEN,
    MULTIPLY,
    OVERLAY,
    SCREEN
}
