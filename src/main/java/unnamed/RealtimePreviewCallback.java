/*
 * A boolean callback bound to a RealtimePreviewPresenter, where kind picks one of three reactions
 * to the flag. Kind 0 continues the presenter's flow on true. Kind 1 starts the preview and sets
 * previewStarted for either value, first reading monetization and mask settings when the flag is
 * false. Any other kind hides the empty state on false when the save-ad paywall flag is set. Every
 * branch returns Unit.
 */
package unnamed;

import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RealtimePreviewCallback implements Function1
{
    public final RealtimePreviewPresenter presenter;
    public final int kind;

    public RealtimePreviewCallback(final RealtimePreviewPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object o) {
        final RealtimePreviewPresenter presenter = this.presenter;
        // Unboxes the argument, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        final boolean b = (boolean)o;
        switch (this.kind) {
            case 0: {
                if (b) {
                    // The event is tracked only while the preview has not started yet, and it is
                    // always tracked before the flow continues.
                    if (!presenter.previewStarted) {
                        presenter.eventTracker.track(EmptyMarker2.INSTANCE);
                    }
                    presenter.continueFlow();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Unit instance;
                if (b) {
                    presenter.startPreview();
                    presenter.previewStarted = true;
                    instance = Unit.INSTANCE;
                }
                else {
                    final PrefsStore configStore = presenter.configStore;
                    final ShareOptions shareOptions = presenter.shareOptions;
                    // Reads the free-monetization A/B flag with default false.
                    final boolean freeMonetization = ((PrefsStore)configStore).getBoolean("ab_local_free_monetization_v2", false, true);
                    final List freeMasksList = RemoteConfigFlags.getFreeMasksList(configStore, presenter.preferences);
                    if (!freeMonetization) {
                        kotlin.collections.CollectionsKt.plus((Iterable)freeMasksList, shareOptions != null ? "" : null);
                    }
                    if ((shareOptions != null ? "" : null) != null) {
                        shareOptions.getClass();
                    }
                    // Both branches end the same way: they start the preview and then mark it
                    // started, so later kind 0 calls skip tracking.
                    presenter.startPreview();
                    presenter.previewStarted = true;
                    instance = Unit.INSTANCE;
                }
                return instance;
            }
            default: {
                // Acts only on false and only when the remote flag allows the save-ad paywall.
                if (!b && RemoteConfigFlags.isSaveAdPaywallEditor(presenter.configStore, presenter.preferences)) {
                    ((ImageSelectionView)presenter.getViewState()).hideEmptyState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
