package unnamed;

/**
 * What a finished video save reports: output size, codec, preset and the trimmed range
 * (PresenterCoroutine mode 2 passes these to EditorSaveSucceededEvent; SwitchedFunction1 kind 11
 * hands it over). Only the members its readers use.
 */
public final class SaveInfo {
    public int width;
    public int height;
    public String codec;
    public String preset;
    public float startPosition;
    public float endPosition;
    public float duration;
}
