/*
 * Stand-in for the app's RenderScript beautification effect, whose code stands nowhere in the recovered sources.
 * ServiceFactory4 id 5 builds it (AnalyticsEvents.renderScriptLazy) from the context, a RenderScript, the model
 * folder ("beautification_v3" or "masks", as InferenceRunnerFactory takes it) and the source "camera"; no built file
 * calls a member of it, so it only keeps those values.
 */
package unnamed;

import android.content.Context;
import android.renderscript.RenderScript;

public final class BeautificationEffect {
    public final Context context;
    public final RenderScript renderScript;
    public final String modelDirName;
    public final String source;

    public BeautificationEffect(Context context, RenderScript renderScript, String modelDirName, String source) {
        this.context = context;
        this.renderScript = renderScript;
        this.modelDirName = modelDirName;
        this.source = source;
    }
}
