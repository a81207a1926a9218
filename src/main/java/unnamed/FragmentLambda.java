/*
 * Turns LamaEraserTool events into Kotlin Function1 calls. Kind 0 makes the mask view visible at
 * alpha 0; every other kind binds a message into the info message layout. Both read the fragment's
 * binding at call time, not when the lambda is built.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks. Kind 0 takes a View and any other kind takes a message (TimestampedValue).
 */
public final class FragmentLambda implements Function1 {
    public final int kind;
    public final LamaEraserTool fragment;

    public FragmentLambda(LamaEraserTool fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        LamaEraserTool fragment = this.fragment;
        switch (kind) {
            case 0:
                ((View) arg).getClass();
                // Visibility 0 is View.VISIBLE, so the view is laid out and drawn, but alpha 0
                // keeps it unseen until its alpha is raised.
                fragment.getFullBinding().maskView.setVisibility(0);
                fragment.getFullBinding().maskView.setAlpha(0.0f);
                return Unit.INSTANCE;
            default:
                // Any argument that is not a TimestampedValue fails here with ClassCastException.
                TimestampedValue message = (TimestampedValue) arg;
                message.getClass();
                fragment.getFullBinding().infoMessageLayout.bind(message);
                return Unit.INSTANCE;
        }
    }
}
