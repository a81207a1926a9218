package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Click handler for one of four curve color circles. circleIndex 0 to 2 picks the first to third
 * circle, and any other value picks the fourth.
 */
public final class CircleSelectListener implements View.OnClickListener {
    public final int circleIndex;
    public final CurvesController owner;

    public CircleSelectListener(CurvesController curvesController, int circleIndex) {
        this.circleIndex = circleIndex;
        this.owner = curvesController;
    }

    @Override
    public final void onClick(View view) {
        CurvesController owner = this.owner;
        switch (this.circleIndex) {
            case 0:
                {
                    // The view tag must be a Pair of a String name and ItemParams. Any other tag
                    // fails with ClassCastException, and a missing tag with NullPointerException.
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    ItemParams params = (ItemParams) pair.getSecond();
                    // The presenter uses 1-based numbers, so circleIndex 0 is sent as 1.
                    owner.presenter.updateItemParams(1, name, params);
                    // The clicked circle is selected first and the other three are then
                    // deselected. This leaves exactly one circle marked.
                    CurvesController.setCircleSelected(owner, owner.getBinding().firstCircle, Boolean.TRUE);
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().secondCircle, owner.getBinding().thirdCircle, owner.getBinding().fourthCircle});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        CurvesController.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
            case 1:
                {
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    ItemParams params = (ItemParams) pair.getSecond();
                    owner.presenter.updateItemParams(2, name, params);
                    CurvesController.setCircleSelected(owner, owner.getBinding().secondCircle, Boolean.TRUE);
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().firstCircle, owner.getBinding().thirdCircle, owner.getBinding().fourthCircle});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        CurvesController.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
            case 2:
                {
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    ItemParams params = (ItemParams) pair.getSecond();
                    owner.presenter.updateItemParams(3, name, params);
                    CurvesController.setCircleSelected(owner, owner.getBinding().thirdCircle, Boolean.TRUE);
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().firstCircle, owner.getBinding().secondCircle, owner.getBinding().fourthCircle});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        CurvesController.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
            // Reached for index 3 and for any index outside 0 to 3.
            default:
                {
                    Pair pair = (Pair) view.getTag();
                    String name = (String) pair.getFirst();
                    ItemParams params = (ItemParams) pair.getSecond();
                    owner.presenter.updateItemParams(4, name, params);
                    CurvesController.setCircleSelected(owner, owner.getBinding().fourthCircle, Boolean.TRUE);
                    Iterable others = (Iterable) ArrayUtils.asList(new ColorCircleView[]{owner.getBinding().firstCircle, owner.getBinding().secondCircle, owner.getBinding().thirdCircle});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(others, 10));
                    for (ColorCircleView circleView : (Iterable<ColorCircleView>) others) {
                        CurvesController.setCircleSelected(owner, circleView, Boolean.FALSE);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
        }
    }
}
