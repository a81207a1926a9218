/*
 * Contract for turning a camera2 SessionConfiguration into SessionSettings.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public interface CameraSessionFactory {
    SessionSettings createSession(SessionConfiguration configuration);
}
