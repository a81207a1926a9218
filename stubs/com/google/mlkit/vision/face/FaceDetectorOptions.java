/* Stand-in for ML Kit face detection (not served): the options builder the app calls. The stand-in
 * detector finds no faces whatever the options, so the builder keeps none. */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int CONTOUR_MODE_ALL = 2;

    public static class Builder {
        public Builder setPerformanceMode(int mode) { return this; }
        public Builder setLandmarkMode(int mode) { return this; }
        public Builder setContourMode(int mode) { return this; }
        public Builder setClassificationMode(int mode) { return this; }
        public Builder setMinFaceSize(float size) { return this; }
        public Builder enableTracking() { return this; }
        public FaceDetectorOptions build() { return new FaceDetectorOptions(); }
    }
}
