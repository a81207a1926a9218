/*
 * Implements Function1 as one class whose invoke body is chosen by the integer a, fixed at
 * construction. Every handled kind casts its argument to the type it expects, optionally acts on
 * it, and returns Unit.INSTANCE, so callers receive no result value.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.video.model.state.VideoEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Several Function1 bodies merged under one class, picked by kind: the View no-ops (19-29 and the default; 22 sets
 * the alpha to 0), VideoInfo's (15) and VideoEditorState's (16, 17) no-ops. Kinds 0-14 and 18 are left out
 * (librarykinds/ConverterFunctionLibraryKinds, unbuiltkinds/ConverterFunctionUnbuiltKinds).
 */
public final class ConverterFunction implements Function1 {
    public final int a;

    public ConverterFunction(final int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (a) {
            // Any value of a without its own case lands here and is treated as a View; getClass()
            // on the cast argument makes a null fail with NullPointerException, and a non-View
            // fails with ClassCastException.
            default: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 28: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 27: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 26: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 25: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 24: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 23: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            // Alpha 0 makes the view fully transparent while it keeps its place in the layout.
            case 22: {
                ((View) o).getClass();
                ((View) o).setAlpha(0.0f);
                return Unit.INSTANCE;
            }
            case 21: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 19: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 18:
            case 14:
                // Kind 18 is in unbuiltkinds/ConverterFunctionUnbuiltKinds, kind 14 in librarykinds/ConverterFunctionLibraryKinds.
                throw new IllegalStateException("left-out kind " + a);
            case 17: {
                ((VideoEditorState) o).getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                ((VideoEditorState) o).getClass();
                return Unit.INSTANCE;
            }
            // A plain cast lets null through, so unlike the other kinds this one accepts a null
            // argument; a non-null value that is not a VideoInfo still throws ClassCastException.
            case 15: {
                final VideoInfo videoInfo = (VideoInfo) o;
                return Unit.INSTANCE;
            }
        }
    }
}
