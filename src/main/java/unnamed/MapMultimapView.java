/*
 * Map view that answers keySet with the GlFilterHost supplied at construction instead of deriving
 * keys from the backing map.
 */
package unnamed;

import java.util.Map;

public final class MapMultimapView extends AbstractMapView implements pp9 {
    public final GlFilterHost keys;

    public MapMultimapView(GlFilterHost keys, Map map) {
        super(map);
        this.keys = keys;
    }

    @Override
    public final GlFilterHost keySet() {
        return this.keys;
    }

}
