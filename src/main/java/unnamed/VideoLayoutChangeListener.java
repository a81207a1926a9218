/*
 * One-shot layout listener that brings a VideoEditorFragment's editor back into view. On its first
 * layout callback it removes itself and sets the vertical translation of the header, controls,
 * preview root, bottom panel and effects panel to zero. It then hides the loading overlay,
 * switches the back button icon when $onTheBackground is true, starts the menu's slide-up
 * animation and calls $onComplete.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.jvm.functions.Function0;

public final class VideoLayoutChangeListener implements View.OnLayoutChangeListener {
    public final VideoEditorFragment this$0;
    public final boolean $onTheBackground;
    public final Function0 $onComplete;

    public VideoLayoutChangeListener(VideoEditorFragment videoEditorFragment, boolean z, Function0 function0) {
        this.this$0 = videoEditorFragment;
        this.$onTheBackground = z;
        this.$onComplete = function0;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes of the same view neither repeat the reset nor call
        // $onComplete again.
        v.removeOnLayoutChangeListener(this);
        VideoEditorFragment videoEditorFragment = this.this$0;
        EditorFragmentBinding binding = videoEditorFragment.binding;
        binding.headerLayout.setTranslationY(0.0f);
        EditorFragmentBinding binding2 = videoEditorFragment.binding;
        binding2.controlsLayout.setTranslationY(0.0f);
        EditorFragmentBinding binding3 = videoEditorFragment.binding;
        ((FrameLayout) binding3.previewContainer.rootLayout).setTranslationY(0.0f);
        EditorFragmentBinding binding4 = videoEditorFragment.binding;
        binding4.bottomPanel.setTranslationY(0.0f);
        EditorFragmentBinding binding5 = videoEditorFragment.binding;
        binding5.effectsPanel.setTranslationY(0.0f);
        EditorFragmentBinding binding6 = videoEditorFragment.binding;
        // 8 is View.GONE, so the overlay also stops taking up layout space.
        binding6.loadingOverlay.setVisibility(8);
        if (this.$onTheBackground) {
            EditorFragmentBinding binding7 = videoEditorFragment.binding;
            binding7.backButton.setImageResource(Drawables.ic_back_home);
        }
        EditorFragmentBinding binding8 = videoEditorFragment.binding;
        ViewAnimations.slideUpAndFadeIn(6, binding8.menuLayout, null, new EditorFragmentAction(videoEditorFragment, 0));
        // Called as soon as the animation call returns, within the same callback.
        this.$onComplete.invoke();
    }
}
