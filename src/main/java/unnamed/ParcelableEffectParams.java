/*
 * Immutable set of effect parameters written as a SafeParcelable: source size, crop edges,
 * rotation, scale, opacity, color adjustments, vignette and two arrays of parcelable items.
 * writeToParcel opens a header, writes each value under its own numeric id, then closes the
 * header. Reading is done by the creator stored in CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEffectParams extends AbstractSafeParcelable
{
    /**
     * CREATOR rebuilds instances from parcels. It must read each id with the meaning writeToParcel
     * gives it.
     */
    public static final Parcelable.Creator<ParcelableEffectParams> CREATOR = new DimensionCreator(11);
    public final int sourceWidth;
    public final int sourceHeight;
    public final float cropLeft;
    public final float cropTop;
    public final float cropRight;
    public final float cropBottom;
    public final float rotation;
    public final float scale;
    public final float opacity;
    public final ParcelableStyle [] keyframes;
    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final Curve [] curves;
    public final float vignette;

    public ParcelableEffectParams (int sourceWidth, int sourceHeight, float cropLeft, float cropTop, float cropRight, float cropBottom, float rotation, float scale, float opacity, ParcelableStyle[] keyframes, float brightness, float contrast, float saturation, Curve[] curves, float vignette)
    {


        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.rotation = rotation;
        this.scale = scale;
        this.opacity = opacity;
        this.keyframes = keyframes;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.curves = curves;
        this.vignette = vignette;

    }

    /**
     * Id order: 1-2 source size, 3-6 crop, 7 rotation, 8 scale, 9 keyframes, 10-12 brightness,
     * contrast and saturation, 13 curves, 14 opacity, 15 vignette. Opacity comes before keyframes
     * in the constructor but is written as id 14, so readers must match by id, not by constructor
     * position.
     */
    public final void writeToParcel (Parcel parcel, int flags)
    {

        int startHeader = ParcelWriter.beginHeader(parcel, 20293);

        // Each scalar is preceded by a small header with its id and a size of 4, matching the byte
        // width of an int or a float.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.sourceWidth);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.sourceHeight);
        ParcelWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeFloat(this.cropLeft);
        ParcelWriter.writeSmallHeader(parcel, 4, 4);
        parcel.writeFloat(this.cropTop);
        ParcelWriter.writeSmallHeader(parcel, 5, 4);
        parcel.writeFloat(this.cropRight);
        ParcelWriter.writeSmallHeader(parcel, 6, 4);
        parcel.writeFloat(this.cropBottom);
        ParcelWriter.writeSmallHeader(parcel, 7, 4);
        parcel.writeFloat(this.rotation);
        ParcelWriter.writeSmallHeader(parcel, 8, 4);
        parcel.writeFloat(this.scale);
        // Array fields are written by the helper and receive the caller's flags.
        ParcelWriter.writeParcelableArray(parcel, 9, this.keyframes, flags);
        ParcelWriter.writeSmallHeader(parcel, 10, 4);
        parcel.writeFloat(this.brightness);
        ParcelWriter.writeSmallHeader(parcel, 11, 4);
        parcel.writeFloat(this.contrast);
        ParcelWriter.writeSmallHeader(parcel, 12, 4);
        parcel.writeFloat(this.saturation);
        ParcelWriter.writeParcelableArray(parcel, 13, this.curves, flags);
        ParcelWriter.writeSmallHeader(parcel, 14, 4);
        parcel.writeFloat(this.opacity);
        ParcelWriter.writeSmallHeader(parcel, 15, 4);
        parcel.writeFloat(this.vignette);

        // Closes the block opened at startHeader, so every field written since then belongs to
        // this object.
        ParcelWriter.finishHeader(parcel, startHeader);

    }
}
