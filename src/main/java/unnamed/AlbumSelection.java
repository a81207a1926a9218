package unnamed;

/**
 * The album the gallery picker shows the contents of: a suggested album (recents, videos, selfies,
 * favorites: the media of its category) or, as BucketSelection, one device folder.
 */
public class AlbumSelection {
    public final SuggestedAlbum album;

    public AlbumSelection(SuggestedAlbum album) {
        this.album = album;
    }
}
