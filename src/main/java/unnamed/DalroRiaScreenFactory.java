package unnamed;

import android.os.Bundle;

import java.io.Serializable;

/**
 * The DalroRia face-check screen before the editor: the picked media, whether a photo without a
 * face is let through, the caller's extras, and the screen that opened it.
 */
public final class DalroRiaScreenFactory implements Mapper3 {
    public final Serializable media;
    public final boolean allowNoFace;
    public final Bundle extras;
    public final String mode;
    public final String sourceFragment;

    public DalroRiaScreenFactory(Serializable media, boolean allowNoFace, Bundle extras, String mode, String sourceFragment) {
        this.media = media;
        this.allowNoFace = allowNoFace;
        this.extras = extras;
        this.mode = mode;
        this.sourceFragment = sourceFragment;
    }

    @Override
    public Object apply(Object fragmentFactory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", media);
        bundle.putBoolean("allow_no_face", allowNoFace);
        bundle.putBundle("bundle", extras);
        bundle.putString("mode", mode);
        bundle.putString("source", sourceFragment);
        return ScreenFactories.create(fragmentFactory, "unnamed.DalroRiaFragment2", bundle);
    }
}
