/*
 * Moxy view contract for an album and media gallery screen. A presenter calls it to toggle
 * loading, empty and error states, show albums, folders and media lists per gallery tab, report
 * selection, titles and counts, and prompt for permission or a retry.
 */
package unnamed;

import com.norrebex.gradient.photo.model.Media;

import java.util.List;

import moxy.MvpView;

public interface AlbumView extends MvpView {

    void showAlbums(List albums);

    void hideLoading();

    void showEmptyState();

    void hideEmptyState();

    void hideError();

    void showMedia(Media media);

    void showFolders(List folders);

    void showLoading();

    void showError();

    void showMediaList(List media, GalleryTab tab);

    void setSelectAllEnabled(boolean enabled);

    void showMediaAt(int index, Media media, GalleryTab tab);

    void showSelectedItems(List media);

    void showMessage(String message);

    void showPermissionRequest();

    void showTitle(String title, String count);

    void showCount(int count);

    void reset();

    void showRetry();
}
