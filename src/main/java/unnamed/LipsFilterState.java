package unnamed;

/**
 * The lips tool's filter node (LipsIntensityController.createFilterState): the lips effect with its
 * slider value and the lips store that tells whether lips were found. Written from its caller, as
 * the eyes tool's EyesDataSource.
 */
public final class LipsFilterState implements FilterState {
    public final LipsEffect effect;
    public final LipsStore store;

    public LipsFilterState(LipsEffect effect, LipsStore store) {
        this.effect = effect;
        this.store = store;
    }
}
