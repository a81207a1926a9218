/*
 * Two-step callback that opens the smoothing tool. Kind 0 receives a connectivity result; when
 * online it requests offers and passes a kind-1 instance as the reply handler. That second step
 * picks the retouch mask, builds the tool page and hands it to callback. Every path ends by
 * invoking callback, with the page on success or null otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmoothFlowAction implements Function1 {
    public final int kind;
    public final SmoothTool owner;
    public final ToolSelectedLambda callback;

    public SmoothFlowAction(SmoothTool owner, ToolSelectedLambda callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
    switch (kind) {
        case 0:
            // p0 must be a Boolean here, otherwise the cast throws ClassCastException.
            boolean isConnected = (Boolean) p0;
            String message = "Smooth: check internet connection " + isConnected + ")";
            AppLogger.ensureInitialized();
            AppLogger.instance.log(4, message);
            SmoothTool tool1 = owner;
            MediaEditView activity = (MediaEditView) tool1.host;
            // When offline, the error title is shown and callback gets null, so the caller still
            // receives an answer.
            if (!isConnected) {
                activity.showTitle(tool1.strings.getString(StringResources2.error_network_no_internet_connection));
                callback.invoke(null);
            } else {
                activity.showLoader();
                // The follow-up action shares owner and callback, and kind 1 routes its result to
                // the default branch.
                tool1.imageLoader.requestOffers(CollectionUtils.listOf(new String[]{"face", "preset", "protection"}), tool1.isFromCamera, new SmoothFlowAction(tool1, callback, 1));
            }
            return Unit.INSTANCE;
        default:
            Object value = ResultBoxes.unboxResult(p0);
            ResultChecks.throwOnFailure(value);

            // The offers come as one list (its twin ProcessStepAction copies it the same way).
            ArrayList masks = ListUtils.toArrayList(ListUtils.copyToList((Collection) value));

            // First mask whose id is "retouch"
            Object obj = null;
            Iterator iterator = masks.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Objects2.equal(((BaseMask) next).getName(), "retouch")) {
                    obj = next;
                    break;
                }
            }

            SmoothTool tool2 = owner;
            tool2.photoSource = (BaseMask) obj;

            FilterGroupToolModel filter = tool2.smoothFilter;
            MediaEditView activity2 = (MediaEditView) tool2.host;
            
            // Both outcomes hide the loader shown in the online branch of kind 0.
            if (tool2.photoSource != null) {
                activity2.hideLoading();
                activity2.setButtonEnabled(tool2.isFromCamera);
                Object smoothTone = ToolParams.find(filter, FeatureType.SMOOTH, "alpha");
                // The SMOOTH alpha parameter is read as a percentage, so 75 becomes an intensity
                // scale of 0.75; it must be an Integer or the cast fails.
                tool2.intensityScale = (float) ((Integer)smoothTone).intValue() / 100.0f;

                // The page is stored on the tool before it is passed on, so the tool keeps a
                // reference to the view it returned.
                EditorToolPage page = new EditorToolPage(tool2, tool2.context, filter, (MediaEditView) tool2.host, tool2.originalBitmap);
                tool2.view = page;
                callback.invoke(page);
            } else {
                activity2.hideLoading();
                activity2.showTitle(tool2.strings.getString(StringResources2.error_not_available_title));
                callback.invoke(null);
            }

            return Unit.INSTANCE;
    }
    }
}
