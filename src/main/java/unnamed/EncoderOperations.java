/*
 * Declares an encoder contract in which every method defaults to throwing
 * UnsupportedOperationException. An implementation therefore overrides only the operations it
 * supports, and a call to any other fails at run time instead of quietly doing nothing. A nested
 * type-use marker annotation is declared alongside.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface EncoderOperations {
    default CodecBuffer getFormat() {
        throw new UnsupportedOperationException();
    }


    default void setConfig(ProcessorConfig config) {
        throw new UnsupportedOperationException();
    }

    default Surface getInputSurface() {
        throw new UnsupportedOperationException();
    }



    default int queueFrame(Bitmap bitmap, FrameTimestamps timestamps) {
        throw new UnsupportedOperationException();
    }

    default int getState() {
        throw new UnsupportedOperationException();
    }



    default boolean awaitFrame(long timestamp) {
        throw new UnsupportedOperationException();
    }

    default void release() {
        throw new UnsupportedOperationException();
    }

    default boolean isReady() {
        throw new UnsupportedOperationException();
    }

    /**
     * Has source retention, so the marker is dropped at compilation and is never visible at run
     * time.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    @interface TypeUseMarker {}
}
