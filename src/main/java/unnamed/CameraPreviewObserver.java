package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The four observers CameraPreviewFragment.onViewCreated puts on CameraViewModel's mask-download
 * lists (MaskDownloadEntity rows): kind 0 all, 1 waiting or downloading, 2 downloaded, 3 failed.
 * The fragment shows none of them; each observer logs how many masks stand in its state.
 */
public final class CameraPreviewObserver implements Function1 {
    public final CameraPreviewFragment fragment;
    public final int kind;

    public CameraPreviewObserver(CameraPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List downloads = (List) value;
        String state = kind == 0 ? "all" : kind == 1 ? "downloading" : kind == 2 ? "downloaded" : "failed";
        Log.d("CameraPreviewFragment", "mask downloads " + state + ": " + (downloads == null ? 0 : downloads.size()));
        return Unit.INSTANCE;
    }
}
