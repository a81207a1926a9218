package unnamed;

/** One saved gallery item in the "saved_media_list" preference: its URI and when it was saved (ms). */
public final class SavedMedia {
    public final String uri;
    public final long savedAt;

    public SavedMedia(String uri, long savedAt) {
        this.uri = uri;
        this.savedAt = savedAt;
    }
}
