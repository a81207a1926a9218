/*
 * Sets one field of a MediaPipe ObjectDetectorOptions builder on each accept call. option selects
 * the field: 0 sets the locale, 1 sets max results, and any other value sets the score threshold.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.objectdetector.proto.ObjectDetectorOptionsProto;

import java.util.function.Consumer;

public final class ObjectDetectorOptionsSetter implements Consumer {
  public final int option;
  public final ObjectDetectorOptionsProto.ObjectDetectorOptions.Builder builder;

  public ObjectDetectorOptionsSetter(ObjectDetectorOptionsProto.ObjectDetectorOptions.Builder builder, int option) {
    this.option = option;
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    // A value of the wrong type throws ClassCastException, and a null Integer or Float throws
    // NullPointerException on unboxing.
    switch (option) {
      case 0:
        builder.setDisplayNamesLocale((String) value);
        return;
      case 1:
        builder.setMaxResults((Integer) value);
        return;
      default:
        builder.setScoreThreshold((Float) value);
        return;
    }
  }
}
