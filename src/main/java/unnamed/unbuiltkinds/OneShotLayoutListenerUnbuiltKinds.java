package unnamed.unbuiltkinds;

import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView;

import unnamed.*;

/**
 * Moved verbatim from unnamed.OneShotLayoutListener (session 18 round b, "unbuilt kinds" rule, lead's decision 4):
 * kinds 13 and 14 of onLayoutChange. No file builds OneShotLayoutListener(13, ...) or (14, ...), nor under an older
 * name searched (LayoutChangeAction(13/14, ...) takes three arguments). Their bodies need
 * com.norrebex.persona.ui.widget.CustomVerticalSeekBarView (stands nowhere) with refreshLayout(...), refresh() and
 * DEFAULT_PROGRESS, members that no seek bar class in the tree holds under any name. Left out of the build.
 */
final class OneShotLayoutListenerUnbuiltKinds implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    OneShotLayoutListenerUnbuiltKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 13:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView.refreshLayout((com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView) this.target);
                return;
            case 14:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                int defaultProgress = CustomVerticalSeekBarView.DEFAULT_PROGRESS;
                ((CustomVerticalSeekBarView) this.target).refresh();
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
