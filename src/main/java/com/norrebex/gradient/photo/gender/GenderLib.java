/*
 * One shared static instance exposes a native bitmap routine that takes points, a target bitmap
 * config and a float multiplier.
 */
package com.norrebex.gradient.photo.gender;

import android.graphics.Bitmap;
import android.graphics.PointF;

public final class GenderLib {

    public static final GenderLib instance = new GenderLib();

    public final native Bitmap cropFFHQ(Bitmap image, PointF[] points, Bitmap.Config newConfig, float multiplier);

}
