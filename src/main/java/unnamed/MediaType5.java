/*
 * Two kinds of media item: a still photo or a video.
 */
package unnamed;

public enum MediaType5 {
    PHOTO,
    VIDEO
}
