package unnamed;

import java.util.List;

/**
 * A tonal preset (TonalPresetController.filterState): its layers in the order they apply, which
 * the controller hands to the effect renderer.
 */
public final class Model {
    public final List layers;

    public Model(List layers) {
        this.layers = layers;
    }
}
