/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served). Only the
 * members the app calls. The stand-in detector finds no faces, so no Face is ever made by it.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.List;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final Integer trackingId;
    private final List<FaceContour> contours;

    public Face(Rect boundingBox, float headEulerAngleX, Integer trackingId, List<FaceContour> contours) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.trackingId = trackingId;
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public Integer getTrackingId() {
        return trackingId;
    }

    /** The contour of the given type, or null when the face has none. */
    public FaceContour getContour(int contourType) {
        for (FaceContour contour : contours) {
            if (contour.getFaceContourType() == contourType) return contour;
        }
        return null;
    }
}
