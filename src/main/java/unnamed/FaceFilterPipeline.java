/*
 * Adds nothing to BaseRepository; the constructor only passes context, session store, constants
 * and looper holder up.
 */
package unnamed;

import android.content.Context;

public final class FaceFilterPipeline extends BaseRepository {

    public FaceFilterPipeline(Context context, SessionStore sessionStore, Constants3 constants, MainLooperHolder mainLooperHolder) {
        super(context, sessionStore, constants, mainLooperHolder);
    }
}
