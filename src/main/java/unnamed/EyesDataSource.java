package unnamed;

/**
 * The eyes tool's filter node (EyesRecolorPresenter.createFilterState): the details slider value
 * and the eye tracker whose landmarks place the effect.
 */
public final class EyesDataSource implements FilterState {
    public final IntValueHolder value;
    public final FaceTracker3 tracker;

    public EyesDataSource(IntValueHolder value, FaceTracker3 tracker) {
        this.value = value;
        this.tracker = tracker;
    }
}
