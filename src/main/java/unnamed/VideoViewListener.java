package unnamed;

import android.view.View;

import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;

import kotlin.Unit;

/**
 * What a PersonaVideoView reports to its owner; kind chooses the owner's reaction. Kind 1
 * (SubscriptionScreenView): once the video has played, the placeholder image is hidden and the
 * video is shown fully opaque.
 */
public final class VideoViewListener extends PersonaVideoListener {
    public final int kind;
    public final Object target;

    public VideoViewListener(int kind, Object target) {
        super(() -> {
            onVideoEvent(kind, target);
            return Unit.INSTANCE;
        });
        this.kind = kind;
        this.target = target;
    }

    private static void onVideoEvent(int kind, Object target) {
        switch (kind) {
            case 1: {
                SubscriptionScreenView view = (SubscriptionScreenView) target;
                FragmentSubscriptionCardBinding binding = SubscriptionScreenView.bindingOf(view);
                binding.videoTemp.setVisibility(View.GONE);
                binding.video.setAlpha(1.0F);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind + " is not written");
        }
    }
}
