package unnamed;

/**
 * What an editor step leaves behind (the presenters' stepStates, by step id): the photo shown,
 * the photo it was made from and how many faces it holds. Steps made from the same source photo
 * share the latest state.
 */
public final class EditorStepState {
    public final Object selectedPhoto;
    public final Object sourcePhoto;
    public final int faceCount;

    public EditorStepState(Object selectedPhoto, Object sourcePhoto, int faceCount) {
        this.selectedPhoto = selectedPhoto;
        this.sourcePhoto = sourcePhoto;
        this.faceCount = faceCount;
    }
}
