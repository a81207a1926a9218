package unnamed;

/**
 * One preview request of an effect tool: the preview steps built from the tool's state
 * (BaseEffectPresenter.emitPreview sends it; PhotoPathLoader 5, the tool's render job, renders it).
 */
public final class PreviewEvent {
    public final PreviewResult preview;

    public PreviewEvent(PreviewResult preview) {
        this.preview = preview;
    }
}
