package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

/**
 * Views of an onboarding step that shows media: its background, the group that shows or hides
 * the step, the image and the video. layout tells which step they belong to.
 */
public final class MediaItemViewHolder implements ViewBinding {
    public final View root;
    public final View background;
    public final Group group;
    public final MorphImageView image;
    public final ScalableMutedVideoView video;
    public final int layout;

    public MediaItemViewHolder(View root, View background, Group group, MorphImageView image, ScalableMutedVideoView video, int layout) {
        this.root = root;
        this.background = background;
        this.group = group;
        this.image = image;
        this.video = video;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
