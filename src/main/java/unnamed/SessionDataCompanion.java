package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for the companion of a newer firebase-sessions release's SessionData: hands out its serializer. */
public final class SessionDataCompanion {
    public final KSerializer serializer() {
        return SessionDataSerializer.INSTANCE;
    }
}
