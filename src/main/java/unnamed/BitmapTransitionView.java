/*
 * Face tool panel variant that passes its context, media view, bitmap, presenter and state to the
 * parent and to GlHelper.requireAll. On attach it sets both fade views fully transparent, and it
 * reports rotation support from a flag that the constructor always sets to true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

public final class BitmapTransitionView extends FaceToolPanel2 {

    public final boolean fadeEnabled;

    public BitmapTransitionView(Context context, MediaEditView mediaeditview, Bitmap bitmap, EffectToolPresenter toolPresenter, ToolState toolState) {
        super(context, mediaeditview, bitmap, toolPresenter, toolState);
        GlHelper.requireAll(context, mediaeditview, bitmap);
        fadeEnabled = true;
    }

    @Override
    public final void attach(ViewGroup viewGroup, MarginInsets marginInsets) {
    	// Each getClass call throws NullPointerException on a null argument, so a null argument
    	// stops the method before super.attach runs.
    	viewGroup.getClass();
    	marginInsets.getClass();
        super.attach(viewGroup, marginInsets);
        // Both views start fully transparent.
        this.getToolBinding().fadeInView.setAlpha(0.0F);
        this.getToolBinding().fadeInOverlay.setAlpha(0.0F);
    }

    @Override
    public final boolean supportsRotation() {
        // fadeEnabled is final and set only to true, so this always returns true.
        return this.fadeEnabled;
    }
}
