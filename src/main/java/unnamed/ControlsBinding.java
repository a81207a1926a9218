/*
 * Keeps the four views the controls view works with, so they are found only once. The constructor
 * stores them unchecked, and getRoot returns the outer layout, not controlsContainer.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of view_camera_controls as RealtimeCameraControlsView binds them: the rounded container
 * and its light and camera-toggle buttons.
 */
public final class ControlsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout controlsContainer;
    public final ImageView lightButton;
    public final ImageView toggleCameraButton;

    public ControlsBinding(ConstraintLayout root, ConstraintLayout controlsContainer, ImageView lightButton, ImageView toggleCameraButton) {
        this.root = root;
        this.controlsContainer = controlsContainer;
        this.lightButton = lightButton;
        this.toggleCameraButton = toggleCameraButton;
    }

    @Override
    public View getRoot() {
        // The outer root, distinct from controlsContainer, is what ViewBinding callers receive as
        // the binding's view.
        return root;
    }
}
