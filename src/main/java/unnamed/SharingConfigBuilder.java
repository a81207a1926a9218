package unnamed;

import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * CameraX stream-sharing builder role (TaggedWrapper kind 5): the config being built and the frozen
 * use-case config made from it.
 */
public interface SharingConfigBuilder {
    MutableConfig getConfig();

    UseCaseConfig createSharingConfig();
}
