package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.streamsharing.StreamSharing;

/**
 * The stream-sharing use-case config over a frozen options bundle (camera-core's StreamSharingConfig,
 * whose constructor is package-private there).
 */
public final class SharedStreamSettings implements UseCaseConfig<StreamSharing> {
    private final OptionsBundle config;

    public SharedStreamSettings(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return this.config;
    }
}
