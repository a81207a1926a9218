/*
 * Reacts to a tap on one palette circle: it reads a name and LevelControl pair from the tapped
 * view's tag, sends them to the presenter with that circle's slot number counted from 1, then
 * marks the tapped circle selected and the other three unselected. The four branches differ only
 * in the slot number and which circle is marked.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Click handler for one of the glitch panel's four palette circles (FaceEffectTool wires them).
 * circleIndex 0 to 2 picks the first to third circle, and any other value picks the fourth.
 */
public final class CircleSelectListener implements View.OnClickListener {
    /**
     * Fixed at construction; chooses the branch in onClick.
     */
    public final int circleIndex;
    /**
     * Gives access to the presenter and to the binding that holds the four circles.
     */
    public final GlitchToolView owner;

    public CircleSelectListener(GlitchToolView glitchView, int circleIndex) {
        this.circleIndex = circleIndex;
        this.owner = glitchView;
    }

    @Override
    public final void onClick(View view) {
        GlitchToolView owner = this.owner;
        switch (this.circleIndex) {
            case 0:
                {
                    // The view tag must be a Pair of a String name and LevelControl. Any other tag
                    // fails with ClassCastException, and a missing tag with NullPointerException.
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    LevelControl params = (LevelControl) pair.getSecond();
                    // Slot 1 for the first circle; each slot number is the circle's position
                    // counted from 1.
                    owner.presenter.updateItemParams(1, name, params);
                    // The tapped circle always gets TRUE, even when it is already selected.
                    GlitchToolView.setCircleSelected(owner, owner.getBinding().colorCircle1, Boolean.TRUE);
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().colorCircle2, owner.getBinding().colorCircle3, owner.getBinding().colorCircle4});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    // Each of the three other circles gets FALSE, whatever its earlier state.
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        GlitchToolView.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
            case 1:
                {
                    // The tag is read again in every branch and must have the same Pair shape as
                    // in the first branch.
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    LevelControl params = (LevelControl) pair.getSecond();
                    // Same steps as the first branch, with slot 2 and the second circle.
                    owner.presenter.updateItemParams(2, name, params);
                    GlitchToolView.setCircleSelected(owner, owner.getBinding().colorCircle2, Boolean.TRUE);
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().colorCircle1, owner.getBinding().colorCircle3, owner.getBinding().colorCircle4});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        GlitchToolView.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
            case 2:
                {
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    LevelControl params = (LevelControl) pair.getSecond();
                    // Slot 3 and the third circle.
                    owner.presenter.updateItemParams(3, name, params);
                    GlitchToolView.setCircleSelected(owner, owner.getBinding().colorCircle3, Boolean.TRUE);
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().colorCircle1, owner.getBinding().colorCircle2, owner.getBinding().colorCircle4});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        GlitchToolView.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
            default:
                {
                    // Reached by any index other than 0, 1 or 2, including negative ones, so all
                    // of those drive slot 4.
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    LevelControl params = (LevelControl) pair.getSecond();
                    owner.presenter.updateItemParams(4, name, params);
                    GlitchToolView.setCircleSelected(owner, owner.getBinding().colorCircle4, Boolean.TRUE);
                    // The circles cleared here are the first to third.
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().colorCircle1, owner.getBinding().colorCircle2, owner.getBinding().colorCircle3});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        GlitchToolView.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
        }
    }
}
