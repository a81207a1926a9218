package unnamed.unbuiltkinds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsCompat;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MultiModeCallback (see README: unbuilt kinds): kind 7
 * of onApplyWindowInsets. No file builds MultiModeCallback(7, ...) (builders pass 0, 3, 12, 14, 16, 27 and, from a
 * library copy, 24). Its body needs PreviewScreen (with viewHolder) and PreviewViewHolder.contentLayout, which stand
 * nowhere under any name. Also onSuccess, the SuccessCallback2 role (Play tasks success listener): no file hands a
 * MultiModeCallback on as a success listener; its body needs SuccessHandler, which stands nowhere. Left out of the build.
 */
final class MultiModeCallbackUnbuiltKinds implements SuccessCallback2 {
    public final int kind;
    public final Object target;

    MultiModeCallbackUnbuiltKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 7: {
                PreviewScreen previewScreen = (PreviewScreen) this.target;
                PreviewViewHolder previewViewHolder = previewScreen.viewHolder;
                View contentLayout = (ConstraintLayout) previewViewHolder.contentLayout;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                int top = insetsImpl2.getInsets(1).top;
                int bottom = insetsImpl2.getInsets(2).bottom;
                contentLayout.setPadding(contentLayout.getPaddingLeft(), top, contentLayout.getPaddingRight(), bottom);
                // Consumed here, so child views get no insets after this padding is applied.
                return WindowInsetsCompat.CONSUMED;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SuccessHandler) this.target).invoke(obj);
    }
}
