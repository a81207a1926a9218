package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Actions run after a layout pass or at the end of a view animation, chosen by kind; owner is the
 * screen. Written so far: kinds 0 and 14, a video tool's panel (BeautyView, BodyToolView) is laid out: its lists fade
 * in, as the teeth panel's (OneShotLayoutListener2 7) and the mask tool's (OneShotLayoutListener 3) do; kind 7, the crop view has shrunk above the bottom controls (CropViewLambda,
 * LayoutChangeAction): owner, the follow-up, runs; kind 15, FeedFragment's placeholder shimmer has faded out; kind 16,
 * RealtimePreviewFragment's share panel has slid in.
 */
public final class LayoutRunnable implements Runnable, Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public LayoutRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        invoke(null);
    }

    @Override
    public final Unit invoke(Object view) {
        switch (this.kind) {
            case 0:
                ViewAnimations.fadeIn(((BeautyView) this.owner).binding().featureList, 0.0f, 0L, null, null, 31);
                ViewAnimations.fadeIn(((BeautyView) this.owner).binding().sizesList, 0.0f, 0L, null, null, 31);
                return Unit.INSTANCE;
            case 14:
                ViewAnimations.fadeIn(((BodyToolView) this.owner).getBinding().optionsList, 0.0f, 0L, null, null, 31);
                ViewAnimations.fadeIn(((BodyToolView) this.owner).getBinding().posesList, 0.0f, 0L, null, null, 31);
                return Unit.INSTANCE;
            case 7:
                ((kotlin.jvm.functions.Function0) this.owner).invoke();
                return Unit.INSTANCE;
            case 15:
                // The shimmer showFeed faded out leaves the feed (GONE also stops its animation).
                ((FeedFragment) this.owner).viewBinding.shimmerLayout.setVisibility(android.view.View.GONE);
                return Unit.INSTANCE;
            case 16:
                // The before/after button, pinned above the share panel, appears once the panel
                // is in place.
                ((RealtimePreviewFragment) this.owner).showHint();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("LayoutRunnable kind " + this.kind + " is not written");
        }
    }
}
