package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.gradient.photo.widget.ToolTipPopup;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Layout listener that performs one deferred action, chosen by action code, after the view has
 * been laid out. Every branch unregisters the listener before doing anything else, so each
 * instance runs at most once even if more layout passes follow. The types of target and argument
 * depend on the code, and a mismatched pair throws ClassCastException on the first layout. Code 0
 * is the slider hint that ElreLio defers (formerly named SliderHintLayoutListener there).
 * Codes 2-7, 9, 10 and 12-15, which no file builds, stand in unbuiltkinds/OnLayoutChangeActionUnbuiltKinds;
 * they and codes outside 0 to 20 and 26 go to the default branch.
 */
public final class OnLayoutChangeAction implements View.OnLayoutChangeListener {
    public final int action;

    public final Object argument;

    public final Object target;

    public OnLayoutChangeAction(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Only the second bitmap is kept, as argument; the first bitmap parameter is not stored.
     */
    public OnLayoutChangeAction(BaseViewController controller, Bitmap bitmap, Bitmap argument, int action) {
        this.action = action;
        this.target = controller;
        this.argument = argument;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.action) {
            case 0: {
                // The tooltip is shown only after layout, so the anchor view has its final
                // position. The new popup is kept on the controller.
                view.removeOnLayoutChangeListener(this);
                ElreLioToolView panelController = (ElreLioToolView) this.target;
                Context context = panelController.getView().getContext();
                NullChecks.check(context);
                ToolTipPopup tooltip = new ToolTipPopup(context);
                panelController.tooltip = tooltip;
                tooltip.show(panelController.getFaceBinding().faceSliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, (ToolTip) this.argument, new ViewAction2(14));
                return;
            }
            // The height tool's image-rect animation, deferred by InitTask2 until the image view
            // has its bounds (the same call it makes at once when the view is already laid out).
            case 1: {
                view.removeOnLayoutChangeListener(this);
                HeightTool heightTool = (HeightTool) this.target;
                heightTool.animateRectTo(new DefaultValueSupplier((RefreshTrack) this.argument));
                return;
            }
            case 8:
                view.removeOnLayoutChangeListener(this);
                ((EditorToolPage) this.target).setBaseTexture((Bitmap) this.argument);
                return;
            case 11:
                view.removeOnLayoutChangeListener(this);
                ((EditorToolPage) this.target).setMaskTexture((Bitmap) this.argument);
                return;
            // The target's height is read here because it is only meaningful after layout. The
            // task itself is postponed again, to the root's next pre-draw. Case 17 does the same
            // for the other fragment.
            case 16: {
                view.removeOnLayoutChangeListener(this);
                int height = ((View) this.target).getHeight();
                SubscriptionTnVideosFragment subscriptionVideosFragment = (SubscriptionTnVideosFragment) this.argument;
                SubscriptionTnVideosBinding subscriptionBinding = subscriptionVideosFragment.binding;
                subscriptionBinding.getClass();
                ConstraintLayout constraintLayout = subscriptionBinding.rootView;
                DrawOnceListener.runOnPreDraw(constraintLayout, new MultiTask(constraintLayout, subscriptionVideosFragment, height, 5));
                return;
            }
            case 17: {
                view.removeOnLayoutChangeListener(this);
                int height = ((View) this.target).getHeight();
                SubscriptionTnVideosFragment2 subscriptionTnVideosFragment2 = (SubscriptionTnVideosFragment2) this.argument;
                SubscriptionTnVideosWeeklyBinding elreLioBinding = subscriptionTnVideosFragment2.binding;
                elreLioBinding.getClass();
                ConstraintLayout constraintLayout = elreLioBinding.root;
                DrawOnceListener.runOnPreDraw(constraintLayout, new MultiTask(constraintLayout, subscriptionTnVideosFragment2, height, 6));
                return;
            }
            case 18:
                view.removeOnLayoutChangeListener(this);
                ((EditorToolPage) this.target).setTintTexture((Bitmap) this.argument);
                return;
            // Resets the vertical offset of all five editor areas to zero before the callback
            // runs, so the callback sees them in place.
            case 19: {
                view.removeOnLayoutChangeListener(this);
                VideoEditorFragment videoEditorFragment = (VideoEditorFragment) this.target;
                EditorFragmentBinding editorFragmentBinding = videoEditorFragment.binding;
                editorFragmentBinding.getClass();
                editorFragmentBinding.topControls.setTranslationY(0.0f);
                EditorFragmentBinding editorFragmentBinding2 = videoEditorFragment.binding;
                editorFragmentBinding2.getClass();
                editorFragmentBinding2.bottomControls.setTranslationY(0.0f);
                EditorFragmentBinding editorFragmentBinding3 = videoEditorFragment.binding;
                editorFragmentBinding3.getClass();
                ((FrameLayout) editorFragmentBinding3.playerLayout.root).setTranslationY(0.0f);
                EditorFragmentBinding editorFragmentBinding4 = videoEditorFragment.binding;
                editorFragmentBinding4.getClass();
                editorFragmentBinding4.timeline.setTranslationY(0.0f);
                EditorFragmentBinding editorFragmentBinding5 = videoEditorFragment.binding;
                editorFragmentBinding5.getClass();
                editorFragmentBinding5.toolbar.setTranslationY(0.0f);
                ((Function0) this.argument).invoke();
                return;
            }
            // The booty tool's animation to its bounds, deferred by ViewLayoutAction until the
            // scroll view has its bounds (the same call it makes at once otherwise).
            case 20: {
                view.removeOnLayoutChangeListener(this);
                BootyTool bootyTool = (BootyTool) this.target;
                bootyTool.animateToBounds((Function0) this.argument);
                return;
            }
            // The gallery preview's filmstrip, deferred by onViewCreated until its width is known
            // (the same side padding and scroll it does at once otherwise).
            case 26: {
                view.removeOnLayoutChangeListener(this);
                RecyclerView filmstrip = (RecyclerView) this.target;
                GalleryPreviewFragment fragment = (GalleryPreviewFragment) this.argument;
                int padding = Math.max((filmstrip.getWidth() - DimensionUtils.dpToPx(42)) / 2, 0);
                filmstrip.setPadding(padding, filmstrip.getPaddingTop(), padding, filmstrip.getPaddingBottom());
                fragment.lastFilmstripPosition = -1;
                Integer selected = fragment.getViewModel().selectedIndex.getValue();
                fragment.scrollFilmstripTo(selected != null ? selected.intValue() : 0, false);
                return;
            }
            // Every unlisted action code lands here and sets the overlay texture.
            default:
                view.removeOnLayoutChangeListener(this);
                ((EditorToolPage) this.target).setOverlayTexture((Bitmap) this.argument);
                return;
        }
    }
}
