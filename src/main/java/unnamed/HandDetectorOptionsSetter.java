/*
 * A Consumer that writes one option into a MediaPipe HandDetectorGraphOptions builder. modeIndex 0
 * passes the value to setNumHands as an Integer, and any other index passes it to
 * setMinDetectionConfidence as a Float. A value of the wrong type throws ClassCastException, and
 * null fails when it is unboxed.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.handdetector.proto.HandDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class HandDetectorOptionsSetter implements Consumer {
    public final HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder;
    public final int modeIndex;

    public HandDetectorOptionsSetter(HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder, int modeIndex) {
        this.modeIndex = modeIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (modeIndex) {
            case 0:
                builder.setNumHands((Integer) value);
                return;
            default:
                builder.setMinDetectionConfidence((Float) value);
                return;
        }
    }
}
