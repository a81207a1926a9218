/*
 * Stand-in for media3-transformer's Transformer (the served media3-transformer is 1.11.1 only,
 * which would force every media3 module and the Kotlin stdlib to newer versions). Only the
 * members the app calls. Nothing is transcoded here: every export ends in onError with an
 * ExportException, on the builder's looper.
 */
package androidx.media3.transformer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    /** Receives the outcome of an export. */
    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }

        default void onFallbackApplied(Composition composition, TransformationRequest originalTransformationRequest,
                TransformationRequest fallbackTransformationRequest) {
        }
    }

    public static final class Builder {
        private final List<Listener> listeners = new ArrayList<>();
        private Looper looper;

        public Builder(Context context) {
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        public Transformer build() {
            return new Transformer(new ArrayList<>(listeners), looper);
        }
    }

    private final List<Listener> listeners;
    private final Handler handler;

    private Transformer(List<Listener> listeners, Looper looper) {
        this.listeners = listeners;
        this.handler = new Handler(looper);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Starts an export of composition to path; here it always fails. */
    public void start(Composition composition, String path) {
        ExportException error = new ExportException("media3-transformer is not available in this build",
                null, ExportException.ERROR_CODE_UNSPECIFIED);
        ExportResult result = new ExportResult(error);
        handler.post(() -> {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onError(composition, result, error);
            }
        });
    }

    public void cancel() {
    }
}
