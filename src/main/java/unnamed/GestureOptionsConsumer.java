/*
 * Consumer that applies a ClassifierOptions value to a hand gesture recognizer graph options
 * builder. It picks one of two static helpers on GestureRecognizerOptions using a mode fixed at
 * construction.
 */
package unnamed;

import com.google.mediapipe.tasks.components.processors.ClassifierOptions;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.proto.HandGestureRecognizerGraphOptionsProto;

import java.util.function.Consumer;

public final class GestureOptionsConsumer
        implements Consumer {
    /**
     * Mode 0 routes to GestureRecognizerOptions.e, and any other value routes to f.
     */
    public final int mode;
    public final HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder;

    public GestureOptionsConsumer(HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder, int mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder = this.builder;
        // The raw Consumer accepts any object, so anything other than a ClassifierOptions throws
        // ClassCastException at this cast.
        ClassifierOptions classifierOptions = (ClassifierOptions) object;
        switch (mode) {
            case 0: {
                GestureRecognizer.GestureRecognizerOptions.e(builder, classifierOptions);
                return;
            }
            default: {
                GestureRecognizer.GestureRecognizerOptions.f(builder, classifierOptions);
            }
        }
    }
}
