package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ImagePickerHost implements OnApplyWindowInsetsListener, UriResultCallback {
    public final AttachPhotosScreen host;

    public ImagePickerHost(AttachPhotosScreen host) {
        this.host = host;
    }

    @Override
    public void accept2(Object obj) {
        ArrayList photos = this.host.attachedPhotos;
        Uri uri = (Uri) obj;
        // A null uri is ignored, and once three photos are attached, further picks are dropped
        // without notice.
        if (uri != null && photos.size() < 3) {
            photos.add(uri);
            this.host.renderAttachedPhotos();
        }
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        WindowInsetsImpl impl = insets.impl;
        int barsBottom = impl.getInsets(2).bottom;
        int imeBottom = impl.getInsets(8).bottom;
        ScreenBinding binding = this.host.binding;
        View rootFrame = (FrameLayout) binding.rootFrame;
        // Only the larger of the two bottom insets is applied, never their sum. Example: bars 48
        // and IME 300 give padding 300.
        rootFrame.setPadding(
                rootFrame.getPaddingLeft(),
                rootFrame.getPaddingTop(),
                rootFrame.getPaddingRight(),
                Math.max(barsBottom, imeBottom)
        );
        return WindowInsetsState.CONSUMED;
    }

}
