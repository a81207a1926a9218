/* Stand-in for ML Kit face detection (not served): one contour of a detected face. */
package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.List;

public class FaceContour {
    public static final int FACE = 1;

    private final int type;
    private final List<PointF> points;

    public FaceContour(int type, List<PointF> points) {
        this.type = type;
        this.points = points;
    }

    public int getFaceContourType() {
        return type;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
