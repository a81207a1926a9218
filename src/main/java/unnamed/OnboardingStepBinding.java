package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one onboarding step inside the onboarding layout: its background, the group that
 * shows or hides the step, its image and its video. layout tells which step layout they belong to.
 */
public final class OnboardingStepBinding implements ViewBinding {
    public final View root;
    public final View background;
    public final View group;
    public final View image;
    public final View video;
    public final int layout;

    public OnboardingStepBinding(View root, View background, View group, View image, View video, int layout) {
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
