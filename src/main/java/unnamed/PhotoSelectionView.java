/*
 * Defines, as a Moxy view contract, what a presenter can drive on the photo selection screen:
 * loading and selection state, messages, category, media, empty state, content, a bitmap preview
 * with a callback, title, photo list, and finishing the screen.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.Media;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;

public interface PhotoSelectionView extends MvpView {

	void setLoading(boolean z);

	void showMessage(int i);

	void setSelectionEnabled(boolean z);

	void showCategory(SerializableMarker category);

	void showMedia(Media media);

	void showEmptyState();

	void hideLoading();

	void showContent();

	void showPreview(Bitmap bitmap, Function0 onShown);

	void finishScreen();

	void showTitle(String title);

	void showPhotos(List photos);
}
