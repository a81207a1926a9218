/*
 * Stand-in for MediaPipe's BaseOptions (MediaPipe is not served). Only the members the app calls:
 * the model asset path and the delegate.
 */
package com.google.mediapipe.tasks.core;

public final class BaseOptions {
    private final String modelAssetPath;
    private final Delegate delegate;

    private BaseOptions(String modelAssetPath, Delegate delegate) {
        this.modelAssetPath = modelAssetPath;
        this.delegate = delegate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String modelAssetPath() {
        return modelAssetPath;
    }

    public Delegate delegate() {
        return delegate;
    }

    public static final class Builder {
        private String modelAssetPath;
        private Delegate delegate = Delegate.CPU;

        public Builder setModelAssetPath(String value) {
            this.modelAssetPath = value;
            return this;
        }

        public Builder setDelegate(Delegate value) {
            this.delegate = value;
            return this;
        }

        /**
         * No model path is checked here; the real build throws unless exactly one model source is
         * set.
         */
        public BaseOptions build() {
            return new BaseOptions(modelAssetPath, delegate);
        }
    }
}
