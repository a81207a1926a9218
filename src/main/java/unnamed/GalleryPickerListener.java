package unnamed;

/**
 * The gallery picker's host listener (GalleryPickerFragment.listener). The picker hands its result
 * back as a fragment result, and nothing in the tree sets or calls this listener, so it has no members.
 */
public interface GalleryPickerListener {
}
