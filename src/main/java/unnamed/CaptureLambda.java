/*
 * Bundles several one-argument callbacks into one Function1. The kind set at construction picks
 * which body invoke runs, and state1 to state3 hold that body's captured values, cast back to
 * their real types inside it. Kind 0 answers a connectivity check before a mask download, and kind
 * 1 fills the presenter's mask list from a load result and hands a tool view to its callback.
 * Kinds 16 and 17 turn a permission result into a Boolean, and kind 21 with the default body
 * gathers products for PurchaseManager2.matchProducts. When lifetime products are needed, kind 21
 * creates a kind 22 instance, which falls to the default body once those products arrive.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.graphics.Bitmap;
import android.util.Size;


import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CaptureLambda implements Function1 {

    /**
     * Chooses the body of invoke; any kind without its own case, such as 22, runs the default
     * purchase body.
     */
    public final int kind;
    /**
     * Captured values whose meaning depends on kind; nothing checks their types until a body casts
     * them.
     */
    public final Object state1, state2, state3;

    public CaptureLambda(Object state1, Object state2, Object state3, int kind) {
        this.kind=kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    /**
     * Same as the three-value constructor, but the third argument is discarded and state3 takes
     * the fourth.
     */
    public CaptureLambda(Object state1, Object state2, Object unused, Object state3, int kind) {
        this.kind=kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }




    /**
     * Used by kind 21 for the lifetime-product step and sets kind 22. manager is not kept; only
     * options, the first product list and the callback are stored, in state1 to state3.
     */
    public CaptureLambda(PurchaseManager2 manager, PurchaseOptions state1, List state2, Function3 state3) {
        kind=22;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }



    @Override
    public final Object invoke(Object arg) {

        switch(kind){

            case 0: {
                BeautyMaskPresenter presenter = (BeautyMaskPresenter) state1;
                // The one builder (BeautyMaskPresenter.selectMask) passes its tile, a MaskItem2, whose id is
                // the mask id.
                MaskItem2 item = (MaskItem2) state2;
                DownloadableMaskModel model = (DownloadableMaskModel) state3;
                // arg is the connectivity answer. False ends the journey step and shows the
                // no-connection title, and true downloads the mask.
                if (!(Boolean) arg) {
                    AnalyticsTracker2 analytics = presenter.journeyTracker;
                    MediaPreviewView view = presenter.view;
                    // The mask-pick journey step (FilterToolPresenter starts it under getCacheKey()) ends "no_internet".
                    analytics.finishJourneyStep(presenter.getCacheKey(), "no_internet", java.util.Collections.emptyMap());
                    view.hideProgress();
                    view.showTitle(presenter.stringResources.getString(StringResources2.error_network_no_internet_connection));
                } else if (!presenter.pendingLoads.containsKey(item.id)) {
                    // The PresenterLambda kind 6 gets the download outcome together with the
                    // presenter and the tile.
                    presenter.downloadManager.download(model, new PresenterLambda(6, presenter, item));
                }
                return Unit.INSTANCE;
            }

            case 1: {
                BeautyMaskPresenter presenter = (BeautyMaskPresenter) state1;
                Result outcome = (Result) state2;
                ToolSelectedLambda callback = (ToolSelectedLambda) state3;
                Bitmap bitmap = (Bitmap) arg;
                // The preview size comes from the bitmap before the result is checked, so it is
                // updated even when the load failed.
                presenter.previewSize = new Size(bitmap.getWidth(), bitmap.getHeight());
                // The presenter's mask list is filterItems: the mapped items go in here and
                // updateFilterList (applyMasks in this body) then replaces them with their updated copies.
                ArrayList masks = presenter.filterItems;
                MediaPreviewView view = presenter.view;
                Object value = ResultBoxes.unboxResult(outcome);
                // A failure is signalled by the outcome value being a Result.Failure, not by a
                // null value.
                boolean failed = value instanceof Result.Failure;
                if (!failed) {
                    List loaded = (List) (failed ? null : value);
                    // A successful null list sends null to the callback and leaves the mask list
                    // as it was.
                    if (loaded == null) {
                        callback.invoke(null);
                        return Unit.INSTANCE;
                    }
                    // Null entries and anything that is not a MaskInfo are dropped, so there can
                    // be fewer models than loaded entries.
                    ArrayList entities = IterableUtils.filterIsInstance(ListUtils.filterNotNull((Iterable) loaded), MaskInfo.class);
                    try {
                        // The list is cleared only after a usable result arrived; if mapping then
                        // throws, it stays empty.
                        masks.clear();
                        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(entities, 10));
                        int size = entities.size();
                        int index = 0;
                        while (index < size) {
                            Object entity = entities.get(index);
                            index++;
                            items.add(MaskMappers.toModel((MaskInfo) entity));
                        }
                        masks.addAll(items);
                        // The load task is DownloadSuspendLambda2 kind 0 (built by no other file): it
                        // returns the downloader's mask models. Blocks the calling thread until it finishes.
                        DownloadSuspendLambda2 task = new DownloadSuspendLambda2(presenter, 0);
                        presenter.updateFilterList(items, (List) Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, task));
                        view.hideProgress();
                        // The tool view (FilterToolPresenter) builds its MaskAdapter; it goes to the callback as ToolPresenterBase.withEditor hands it.
                        presenter.editor = presenter.createView();
                        callback.invoke(presenter.getToolView());
                    } catch (Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        view.hideProgress();
                        callback.invoke(null);
                    }
                } else {
                    view.hideProgress();
                    callback.invoke(null);
                }
                return Unit.INSTANCE;
            }

            case 13:
                // Moved to unbuiltkinds/CaptureLambdaUnbuiltKinds.java (built only by DispatchLambda 10, itself built by no file).
                throw new IllegalStateException("unbuilt kind " + kind);

            case 16: {
                androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) state1;
                Permission[] permissions = (Permission[]) state2;
                Function1 callback = (Function1) state3;
                PermissionResult result = (PermissionResult) arg;
                // The callback gets true only when the result reports a grant and a fresh check on
                // the fragment confirms every requested permission; a copy of the array is passed.
                if (result.isGranted() && PermissionsHelper.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }

            // Same logic as kind 16.
            case 17: {
                androidx.fragment.app.Fragment host = (androidx.fragment.app.Fragment) state1;
                Permission[] permissions = (Permission[]) state2;
                Function1 callback = (Function1) state3;
                PermissionResult result = (PermissionResult) arg;
                if (result.isGranted() && PermissionsHelper.hasPermissions(host, Arrays.copyOf(permissions, permissions.length))) {
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }

            case 21: {
                PurchaseOptions options = (PurchaseOptions) state1;
                PurchaseManager2 manager = (PurchaseManager2) state2;
                Function3 callback = (Function3) state3;
                List products = (List) arg;
                // When the product ids contain $rc_lifetime, lifetime products are fetched first,
                // and their list reaches the default body, which adds them to products before
                // matching. Otherwise the products are matched at once.
                if (((ProductConfig) options).productIds.contains("$rc_lifetime")) {
                    // Fetch errors go to PurchaseErrorHandler kind 2 with the callback and the
                    // manager.
                    ListenerConversionsCommonKt.getProductsWith(manager.purchases, ((ProductConfig) options).lifetimeProductIds, new PurchaseErrorHandler(callback, manager, 2),
                            new CaptureLambda(manager, options, products, callback));
                } else {
                    PurchaseManager2.matchProducts(options, products, callback);
                }
                return Unit.INSTANCE;
            }

            default: {
                PurchaseOptions options = (PurchaseOptions) state1;
                List products = (List) state2;
                Function3 callback = (Function3) state3;
                List lifetimeProducts = (List) arg;
                Collection collection = (Collection) products;
                // Joins the fetched lifetime products with the earlier list so that both take part
                // in one matchProducts call.
                PurchaseManager2.matchProducts(options, ListUtils.concat((Collection) lifetimeProducts, collection), callback);
                return Unit.INSTANCE;
            }
        }
    }
}
