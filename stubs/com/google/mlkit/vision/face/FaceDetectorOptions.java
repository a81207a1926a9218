/* Stand-in for ML Kit face detection (not served): the options builder the app calls. */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    final int performanceMode, landmarkMode, contourMode, classificationMode;
    final float minFaceSize;
    final boolean trackingEnabled;

    FaceDetectorOptions(Builder b) {
        performanceMode = b.performanceMode;
        landmarkMode = b.landmarkMode;
        contourMode = b.contourMode;
        classificationMode = b.classificationMode;
        minFaceSize = b.minFaceSize;
        trackingEnabled = b.trackingEnabled;
    }

    public static class Builder {
        int performanceMode = 1, landmarkMode = 1, contourMode = 1, classificationMode = 1;
        float minFaceSize = 0.1f;
        boolean trackingEnabled;

        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }
        public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }
        public Builder setContourMode(int mode) { contourMode = mode; return this; }
        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }
        public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }
        public Builder enableTracking() { trackingEnabled = true; return this; }
        public FaceDetectorOptions build() { return new FaceDetectorOptions(this); }
    }
}
