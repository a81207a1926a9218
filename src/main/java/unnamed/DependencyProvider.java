package unnamed;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy initializer whose value is selected by {@link #kind}, built for {@link #owner}.
 * Kind 6: the player of CameraPreviewFragment's processed-video preview (its PlayerView is
 * previewProcessed), built on the fragment's context when first read.
 */
public final class DependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public DependencyProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 6 is the only kind written here; kind 15 (StateCollector) and DrawingLayoutAction's
        // callback belong to classes that stand nowhere yet.
        return new ExoPlayer.Builder(((Fragment) this.owner).requireContext()).build();
    }
}
