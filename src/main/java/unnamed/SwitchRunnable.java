/*
 * Runs one of several UI or render actions chosen by type, with owner and payload cast to the
 * types that case expects. Most cases start a 0-to-100 progress animation on the owner's progress
 * view, keep the animator on the owner, set visibility from flag and then invoke the payload
 * callback at once, without waiting for the animation. Case 5 swaps a GL effect inside a composite
 * renderer and case 9 recenters a sticker. Types 3, 4, 7 and any unlisted value throw
 * IllegalStateException.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {
    /**
     * owner and payload are untyped, so a wrong pairing for the type fails with ClassCastException
     * when the runnable runs.
     */
    public final Object owner;
    public final Object payload;
    public final boolean flag;
    public final int type;

    @Override
    public void run() {
        boolean visible = false;
        switch (this.type) {
            case 0:
                BeautificationFragment fragment = (BeautificationFragment) this.owner;
                visible = this.flag;
                Function0<Unit> onProcessingFinished = (Function0) this.payload;
                // Only the animation is skipped when the fragment has no attached view; the
                // callback still runs.
                if (FragmentUtils.isAttachedWithView(fragment)) {
                    // DecelerateInterpolator moves the bar fast at first and slowly toward 100,
                    // over 10 seconds here and 20 seconds in cases 1, 2 and 6.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.binding.progressView, "progress", new float[]{0.0f, 100.0f});
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(10_000L);
                    fragment.progressAnimator = animator;
                    fragment.progressAnimator.start();
                    // Visibility is set after start, so a false flag hides the view while the
                    // animator keeps running.
                    fragment.binding.progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                onProcessingFinished.invoke();
                break;
            case 1:
                LamaToolView lamaToolView = (LamaToolView) this.owner;
                visible = this.flag;
                Function0<Unit> onProcessingFinished1 = (Function0) this.payload;
                // Unlike case 0, this case has no attachment check, so the animator starts even
                // for a detached view.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(lamaToolView.getBinding().progressBarView, "progress", new float[]{0.0f, 100.0f});
                animator1.setInterpolator(new DecelerateInterpolator());
                animator1.addUpdateListener(new ProgressUpdateListener(lamaToolView, 0));
                animator1.setDuration(20_000L);
                lamaToolView.animator = animator1;
                lamaToolView.animator.start();
                lamaToolView.getBinding().progressBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
                onProcessingFinished1.invoke();
                break;
            case 2:
                MaskEditorView maskEditorView = (MaskEditorView) this.owner;
                visible = this.flag;
                Function0<Unit> onProcessingFinished2 = (Function0) this.payload;
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(maskEditorView.getBinding().progressView, "progress", new float[]{0.0f, 100.0f});
                animator2.setInterpolator(new DecelerateInterpolator());
                animator2.addUpdateListener(new MaskProgressUpdateListener(maskEditorView, 0));
                animator2.setDuration(20_000L);
                maskEditorView.progressAnimator = animator2;
                maskEditorView.progressAnimator.start();
                maskEditorView.getBinding().progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                onProcessingFinished2.invoke();
                break;
            case 5:
                FrameRenderer frameRenderer = (FrameRenderer) this.owner;
                GlProgram newFilter = (GlProgram) this.payload;
                visible = this.flag;
                // The swap happens only when the active effect is a CompositeEffect; otherwise the
                // new filter is dropped.
                GlProgram activeProgram = frameRenderer.effect;
                if (activeProgram instanceof CompositeEffect) {
                    CompositeEffect compositeEffect = (CompositeEffect) activeProgram;
                    ArrayList renderSequence = compositeEffect.drawSequence;
                    // Throws NullPointerException on a null newFilter before either list is
                    // touched.
                    newFilter.getClass();
                    CopyOnWriteArrayList<GlProgram> effects = compositeEffect.effects;
                    // Picks the first effect that is an instance of newFilter's runtime class, or
                    // null when none exists.
                    GlProgram programOfSameClass = (GlProgram) CollectionUtils.firstOrNull(kotlin.collections.CollectionsKt.filterIsInstance(effects, newFilter.getClass()));
                    // Only the first replacement made with flag true records what was replaced;
                    // later swaps leave replacedProgram unchanged, so the first program replaced
                    // stays recorded.
                    if (compositeEffect.replacedProgram == null && visible) {
                        compositeEffect.replacedProgram = programOfSameClass;
                    }

                    // The old effect is removed from both the effect list and the draw sequence
                    // and the new one is appended to each, so the new one moves to the end of the
                    // drawing order.
                    kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(effects).remove(programOfSameClass);
                    effects.add(newFilter);
                    renderSequence.remove(programOfSameClass);
                    renderSequence.add(newFilter);
                }
                break;
            case 6:
                HairStudioView hairStudioView = (HairStudioView) this.owner;
                visible = this.flag;
                Function0<Unit> onProcessingFinished4 = (Function0) this.payload;
                ObjectAnimator animator4 = ObjectAnimator.ofFloat(hairStudioView.getBinding().progressView, "progress", new float[]{0.0f, 100.0f});
                animator4.setInterpolator(new DecelerateInterpolator());
                animator4.addUpdateListener(new PercentUpdateListener(hairStudioView, 1));
                animator4.setDuration(20_000L);
                hairStudioView.progressAnimator = animator4;
                hairStudioView.progressAnimator.start();
                hairStudioView.getBinding().progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                onProcessingFinished4.invoke();
                break;
            case 8:
                ViewHolderState viewHolderState = (ViewHolderState) this.owner;
                visible = this.flag;
                Function0<Unit> onProcessingFinished5 = (Function0) this.payload;
                ObjectAnimator animator5 = ObjectAnimator.ofFloat(viewHolderState.getBinding().progressView, "progress", new float[]{0.0f, 100.0f});
                animator5.setInterpolator(new DecelerateInterpolator());
                animator5.setDuration(10_000L);
                viewHolderState.progressAnimator = animator5;
                viewHolderState.progressAnimator.start();
                viewHolderState.getBinding().progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                onProcessingFinished5.invoke();
                break;
            case 9:
                ((StickerView) this.owner).centerSticker((OverlayItem) this.payload, this.flag);
                break;
            default:
                throw new IllegalStateException("library kind " + this.type);
        }

    }

    public SwitchRunnable(Object owner, Object payload, boolean flag, int type) {
        this.type = type;
        this.owner = owner;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor with flag and payload swapped in the parameter
     * list, so either argument order builds an identical runnable.
     */
    public SwitchRunnable(Object owner, boolean flag, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.flag = flag;
        this.payload = payload;
    }
}
