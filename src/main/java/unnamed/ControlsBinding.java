package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.widget.RealtimeCameraControlsView;

/**
 * Views of view_camera_controls as RealtimeCameraControlsView binds them: the rounded container
 * and its light and camera-toggle buttons.
 */
public final class ControlsBinding implements ViewBinding {
    public final RealtimeCameraControlsView root;
    public final ConstraintLayout controlsContainer;
    public final ImageView lightButton;
    public final ImageView toggleCameraButton;

    public ControlsBinding(RealtimeCameraControlsView root, ConstraintLayout controlsContainer, ImageView lightButton, ImageView toggleCameraButton) {
        this.root = root;
        this.controlsContainer = controlsContainer;
        this.lightButton = lightButton;
        this.toggleCameraButton = toggleCameraButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
