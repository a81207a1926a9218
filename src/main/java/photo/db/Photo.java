package photo.db;

/**
 * A row of the `Photo` table of the older photo DAO (PhotoDaoImpl): the eight columns its INSERT,
 * UPDATE and query code bind and read, in that order.
 */
public final class Photo {
    public final long id;
    public final String path;
    public final long duration;
    public final String mimeType;
    public final long date;
    public final int exist;
    public final int processed;
    public final int withFace;

    public Photo(long id, String path, long duration, String mimeType, long date, int exist, int processed, int withFace) {
        this.id = id;
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.date = date;
        this.exist = exist;
        this.processed = processed;
        this.withFace = withFace;
    }
}
