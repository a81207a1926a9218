/*
 * Routes two callbacks back to a feedback bottom sheet. A picked image URI is appended to the
 * sheet's attached photos, which are then re-rendered. Window insets become bottom padding on the
 * sheet's root frame.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ImagePickerHost implements OnApplyWindowInsetsListener, ResultCallback9 {
    public final FeedbackBottomSheet host;

    public ImagePickerHost(FeedbackBottomSheet host) {
        this.host = host;
    }

    @Override
    public void accept2(Object obj) {
        ArrayList photos = this.host.attachedPhotos;
        Uri uri = (Uri) obj;
        // Null results are ignored, and the list is capped at three: when three photos are already
        // attached, a fourth pick is dropped and nothing is re-rendered.
        if (uri != null && photos.size() < 3) {
            photos.add(uri);
            this.host.renderAttachedPhotos();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int barsBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        PhotoItemBinding binding = this.host.binding;
        View rootFrame = (FrameLayout) binding.rootFrame;
        // Only the bottom padding changes. Taking the larger inset keeps content above whichever
        // is taller; for example, a navigation bar of 48 with an open keyboard of 800 gives a
        // padding of 800.
        rootFrame.setPadding(
                rootFrame.getPaddingLeft(),
                rootFrame.getPaddingTop(),
                rootFrame.getPaddingRight(),
                Math.max(barsBottom, imeBottom)
        );
        // Returning CONSUMED stops these insets from being dispatched further to child views.
        return WindowInsetsCompat.CONSUMED;
    }

}
