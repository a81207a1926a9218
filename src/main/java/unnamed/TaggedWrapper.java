package unnamed;

import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;

import java.lang.ref.WeakReference;

/**
 * Each instance is built for one role: `kind` records which constructor or role it was made for,
 * and `target` holds the object that role works on. No method here branches on `kind`; each
 * method casts `target` to one fixed type, so calling a method outside the instance's role fails
 * with ClassCastException. The BrushDrawListener role, applyTrimState, the kind-10 Session
 * constructor and the brush/mask/adjust editor roles (onResult, dispose, onSliderValueChanged),
 * which no file uses, stand in unbuiltkinds/TaggedWrapperUnbuiltKinds.
 */
public final class TaggedWrapper implements IndexListener2, SubscriptionViewListener {

    public final int kind;
    public final Object target;

    public TaggedWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Wraps the pager index onto the item list. With 5 items, i = 7 gives 2. An empty list makes
     * `%` throw ArithmeticException.
     */
    @Override
    public final void onIndexChanged(int i) {
        SubscriptionTnVideosFragment2 carousel = (SubscriptionTnVideosFragment2) this.target;
        int size = i % carousel.videoItems.size();
        // A wrap-around step (last to first, or first to last) moves the indicator with
        // setPosition. Every other step uses setCurrentItem.
        if (size == 0 && carousel.selectedPosition == carousel.videoItems.size() - 1) {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setPosition(0);
        } else if (size == carousel.videoItems.size() - 1 && carousel.selectedPosition == 0) {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setPosition(carousel.videoItems.size() - 1);
        } else {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setCurrentItem(size);
        }
        // Stored last so that the next call can tell whether it is a wrap-around.
        carousel.selectedPosition = size;
    }

    /**
     * Kind 18. Only the subject is kept; the options are not stored.
     */
    public TaggedWrapper(Subject subject, SubjectOptions options) {
        this.kind = 18;
        this.target = subject;
    }

    /**
     * Kind 22. Keeps the box's value, not the box.
     */
    public TaggedWrapper(ValueBox box) {
        this.kind = 22;
        this.target = box.value;
    }

    public TaggedWrapper(ListenerTarget listenerTarget) {
        this.kind = 14;
        // Held weakly, so this wrapper does not keep the listener alive.
        this.target = new WeakReference(listenerTarget);
    }
}
