package unnamed;

import android.os.Bundle;

import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Presenter factories of screens, chosen by kind; owner is the screen. Written so far: kind 18,
 * RealtimePreviewFragment's presenter.
 */
public final class PresenterFactory<T> implements Function0<T> {
    public final int kind;
    public final Object owner;

    public PresenterFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (this.kind) {
            case 18: {
                // The realtime preview's presenter, from the services the fragment holds and its
                // arguments ("share_options" as onClose reads them, the one thing OpenPreviewEvent puts; the
                // path it plays is that result's, a MediaItemResult's path); each preview is one journey.
                RealtimePreviewFragment fragment = (RealtimePreviewFragment) this.owner;
                Bundle arguments = fragment.getArguments();
                Serializable options = arguments != null ? arguments.getSerializable("share_options") : null;
                String videoPath = options instanceof MediaItemResult ? ((MediaItemResult) options).path : null;
                return (T) new RealtimePreviewPresenter(fragment.requireContext().getApplicationContext(),
                        fragment.getShareManager(), fragment.getPhotoRepository(), fragment.getAnalytics(),
                        AppGraph.sessionAnalytics(), fragment.getRateManager(), AppGraph.router(),
                        AppGraph.preferences(), fragment.getSettings(),
                        options instanceof ShareOptions ? (ShareOptions) options : null, videoPath,
                        UUID.randomUUID().toString());
            }
            default:
                throw new IllegalArgumentException("PresenterFactory kind " + this.kind + " is not written");
        }
    }
}
