package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks picked by kind, each holding one captured value. 5 and 6: the paywall video pages
 * shown inside the onboarding start playback when the onboarding reports the page (onboardingEvents),
 * as other sources do at once. 7: ToolCatalog's offers fetch fills its empty enabledScopes with the
 * fetched offers' scopes. 10: the camera surface setup's completion gives back the surfaces' use
 * counts taken before it started. 4: the teeth tool's filter listener (ProgressController.onStart):
 * once the preview reports a change to the tool's filter, the session is tracked, so evaluate sends
 * the applied event and dismiss the cancel event (as BeautyMaskPresenter does when a mask is picked).
 */
public final class ConfigReloadCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ConfigReloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                ((ProgressController) this.target).trackingEnabled = true;
                return kotlin.Unit.INSTANCE;
            case 5: {
                SubscriptionTnVideosBinding binding = ((SubscriptionTnVideosFragment) this.target).binding;
                if (binding != null) {
                    binding.video.resumePlayback();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Payload 1 re-attaches the shared player to the first page and resumes it.
                VideoCarouselAdapter adapter = ((SubscriptionTnVideosFragment2) this.target).videoAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(0, Integer.valueOf(1));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // A failed fetch leaves the list empty, so no remote tool is offered.
                Object offers = ResultBoxes.unboxResult(value);
                if (offers instanceof kotlin.Result.Failure) {
                    return kotlin.Unit.INSTANCE;
                }
                List scopes = ((ToolCatalog) this.target).enabledScopes;
                for (Object offer : (List) offers) {
                    for (Object scope : ((BaseMask) offer).getScope()) {
                        if (!scopes.contains(scope)) {
                            scopes.add(scope);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                androidx.camera.core.impl.DeferrableSurfaces.decrementAll((List) this.target);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConfigReloadCallback kind " + this.kind + " is not written");
        }
    }
}
