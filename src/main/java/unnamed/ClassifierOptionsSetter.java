/*
 * Consumer that writes one setting into a MediaPipe ClassifierOptions builder, with the option
 * code fixed at construction choosing which: 0 sets the display-names locale, 1 the maximum result
 * count, and every other code the score threshold.
 */
package unnamed;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;

import java.util.function.Consumer;

public final class ClassifierOptionsSetter implements Consumer {
    public final int option;
    public final ClassifierOptionsProto.ClassifierOptions.Builder builder;

    public ClassifierOptionsSetter(ClassifierOptionsProto.ClassifierOptions.Builder builder, int option) {
        this.option = option;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        int option = this.option;
        ClassifierOptionsProto.ClassifierOptions.Builder builder = this.builder;
        switch (option) {
            case 0:
                builder.setDisplayNamesLocale((String) obj);
                return;
            case 1:
                builder.setMaxResults((Integer) obj);
                return;
            default:
                // The consumed value must be a Float here, just as it must be a String or an
                // Integer above; any other type fails the cast.
                builder.setScoreThreshold((Float) obj);
                return;
        }
    }
}
