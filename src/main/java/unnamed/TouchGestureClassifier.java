/*
 * Classifies a touch at construction time into an int state code. When the holder supplies a
 * MotionEvent, the code comes from the masked action and the event's classification. Without an
 * event, it falls back to the pointer list and reports the first pointer found going up or down.
 * The result is fixed once built, since state is set only in the constructor.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchGestureClassifier {
    public int state;
    public final List pointers;
    public final SliderStateHolder eventHolder;

    public TouchGestureClassifier(List pointers, SliderStateHolder eventHolder) {
        this.pointers = pointers;
        this.eventHolder = eventHolder;

        MotionEvent event = currentEvent();
        if (event != null) {
            event.getClassification();
        }
        event = currentEvent();
        if (event != null) {
            event.getButtonState();
        }
        event = currentEvent();
        if (event != null) {
            event.getMetaState();
        }

        // Classification 3 or 5 turns each action's base code into an alternate one; for example
        // ACTION_UP gives 12, 9 or 2 for classification 3, classification 5, or neither.
        MotionEvent event2 = currentEvent();
        if (event2 != null) {
            boolean isClassification3 = event2.getClassification() == 3;
            boolean isClassification5 = event2.getClassification() == 5;

            switch (event2.getActionMasked()) {
                case 0: {
                    state = isClassification3 ? 10 : isClassification5 ? 7 : 1;
                    return;
                }
                case 1: {
                    state = isClassification3 ? 12 : isClassification5 ? 9 : 2;
                    return;
                }
                // ACTION_MOVE and ACTION_HOVER_MOVE share codes 11, 8 or 3.
                case 2:
                case 7: {
                    if (isClassification3) {
                        state = 11;
                        return;
                    }
                    if (isClassification5) {
                        state = 8;
                        return;
                    }
                    state = 3;
                    break;
                }
                // ACTION_POINTER_DOWN reuses the down codes, except that classification 5 gives 8
                // rather than 7.
                case 5: {
                    if (isClassification3) {
                        state = 10;
                        return;
                    }
                    if (isClassification5) {
                        state = 8;
                        return;
                    }
                    state = 1;
                    return;
                }
                case 6: {
                    if (isClassification3) {
                        state = 12;
                        return;
                    }
                    if (isClassification5) {
                        state = 8;
                        return;
                    }
                    state = 2;
                    return;
                }
                // Scroll, hover enter and hover exit map to 6, 4 and 5, ignoring classification.
                case 8: {
                    state = 6;
                    return;
                }
                case 9: {
                    state = 4;
                    return;
                }
                case 10: {
                    state = 5;
                    return;
                }
                // Any other action leaves state at its default 0.
                default:
                    return;
            }
            return;
        }

        // Scans pointers in list order. An up change is checked before a down change for each
        // pointer, and 3 is the result when no pointer changed.
        for (int i = 0, size = pointers.size(); i < size; i++) {
            ItemState item = (ItemState) pointers.get(i);
            if (ItemStateChecks.changedToUp(item)) {
                state = 2;
                return;
            }
            if (ItemStateChecks.changedToDown(item)) {
                state = 1;
                return;
            }
        }
        state = 3;
    }

    /**
     * Returns null only when there is no holder. Otherwise the holder's extra must be a
     * TransformState, and its motionEvent may itself be null.
     */
    public final MotionEvent currentEvent() {
        if (eventHolder != null) {
            TransformState transform = (TransformState) eventHolder.extra;
            return (MotionEvent) transform.motionEvent;
        }
        return null;
    }
}
