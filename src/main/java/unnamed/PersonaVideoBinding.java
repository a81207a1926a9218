package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of view_persona_video, a merge layout inflated into the video view itself.
 */
public final class PersonaVideoBinding implements ViewBinding {
    public final View root;
    public final PlayerView playerView;

    public PersonaVideoBinding(View root, PlayerView playerView) {
        this.root = root;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
