/*
 * Wraps another TransformationMethod and runs it first. When LocalizationInterface reports load
 * state 1, the result then goes through that interface's process over its full length. The
 * delegate may be null, and then the text is used as given.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class ConditionalTextTransform implements TransformationMethod {
    public final TransformationMethod delegate;

    public ConditionalTextTransform(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Layout preview mode returns the raw source and skips both the delegate and the
        // localization step.
        if (view.isInEditMode()) return source;

        TransformationMethod delegate = this.delegate;
        CharSequence charSequence = delegate != null
                ? delegate.getTransformation(source, view)
                : source;

        if (charSequence != null && LocalizationInterface.get().getLoadState() == 1) {
            LocalizationInterface instance = LocalizationInterface.get();
            return instance.process(0, charSequence.length(), 0, charSequence);
        }

        return charSequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            delegate.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
