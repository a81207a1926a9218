package unnamed;

/**
 * Listener of the camera's lamp colour picker (LampColorPickerView). It declares nothing: the
 * picker reaches the camera screen through MultiRoleHolder's target.
 */
public interface LampColorPickerListener {
}
