package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Builds a tonal preset (Model) from its layers. */
public final class Presets {
    private Presets() {
    }

    public static Model fromList(Collection layers) {
        return new Model(new ArrayList(layers));
    }
}
