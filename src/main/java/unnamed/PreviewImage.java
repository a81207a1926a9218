package unnamed;

/**
 * The video trimmer's controller, which VideoTrimmerView holds and the presenter hands to the
 * view. ThumbnailState is the implementation that callers cast it to.
 */
public interface PreviewImage {
}
