package unnamed;

import android.view.View;

public abstract class ViewVelocityUtil {
    /**
     * Does nothing where the platform lacks setFrameContentVelocity, because the LinkageError is
     * swallowed.
     */
    public static void setContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
            // The method is missing on older platform versions
        }
    }
}
