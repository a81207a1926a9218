package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        // Returns the shared JsonElement serializer (kotlinx's JsonElementSerializer) rather than building new settings.
        return JsonElement.Companion.serializer();
    }
}
