package unnamed;

/**
 * CameraScreen's own feed view members: the face gallery route and the pick menu.
 */
public interface CameraNavigator extends EditorNavigator {
    void openFaceGallery();

    void onFaceGalleryOpened();

    void onOpenMenu();
}
