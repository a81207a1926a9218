/*
 * Two media kinds, photo and video, with no extra data.
 */
package unnamed;

public enum MediaType3 {
    PHOTO,
    VIDEO;

    private MediaType3() {
    }
}
