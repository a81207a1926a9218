package unnamed;

/**
 * One album chip of the face gallery (FaceGalleryFragment2's albums strip): the bucket id its media
 * is queried by, its title (null: all photos) and whether it is the album shown.
 */
public final class GalleryAlbum {
    public final long id;
    public final String title;
    public boolean selected;

    public GalleryAlbum(long id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }
}
