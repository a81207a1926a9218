/*
 * Enum of three constants, GRID, ALBUMS and ALBUM_CONTENT, with no fields or behavior.
 */
package unnamed;

public enum GalleryScreen {
    GRID,
    ALBUMS,
    ALBUM_CONTENT;

    private GalleryScreen() {
    }
}
