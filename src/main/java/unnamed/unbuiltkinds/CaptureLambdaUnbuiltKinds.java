package unnamed.unbuiltkinds;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.CaptureLambda (see README: unbuilt kinds): kinds that
 * no file constructs and whose bodies need classes that stand nowhere under any name.
 * - Kind 13: built only by DispatchLambda 10, which no file builds; needs the filter
 *   editor presenter (FilterEditorPresenter: selectedFilter, intensity, applyFilter, filtersView, updateFilters,
 *   filters, filterGroups, scrollToSelected, refresh), which stands nowhere (FilterPickerPresenter holds none of them).
 * - Kind 2 (a beauty presenter's connectivity check for a failed mask): BeautyPresenter, MaskState,
 *   MaskLoadTracker, MaskErrorType, BeautyPresenterAction, BeautyView.
 * - Kind 3: BeautyFragment.
 * - Kind 4 (face masks download): FaceMasksPresenter, PresenterLambda.
 * - Kind 5 (camera capture paywall): ConfigValues, MonetizationRules, UserState, CameraPaywallScreen.
 * - Kind 7 (deferred completion to a result): DeferredValue, CompletableResult, ValueMapper.
 * - Kind 9 (observer effect): ObserverSet, StateObserver, ObserverOwner, EffectDisposer.
 * - Kind 10: FilterPresenter, FilterLoadCallback.
 * - Kind 11: SessionHandler, SessionRequest.
 * - Kind 14 (feed paywall): AppPreferences, MonetizationRules, ActionWrapper, FeedPaywallScreen.
 * - Kind 15: ToolsFragment, ToolsDialog, ToolsState, ToolsBinding, ToolsAdapter.
 * - Kind 20 (retry on status 3): RetryHandler, RequestData, StatusException, RetryJob.
 * The project builds CaptureLambda only as kinds 0, 1, 13, 16, 17, 21 and 22 (and 6 in the
 * TextRenderJob library copy). Left out of the build.
 */
final class CaptureLambdaUnbuiltKinds implements Function1 {

    public final int kind;
    public final Object state1, state2, state3;

    public CaptureLambdaUnbuiltKinds(Object state1, Object state2, Object state3, int kind) {
        this.kind=kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object invoke(Object arg) {

        switch(kind){

            case 2: {
                MaskState maskState = (MaskState) state1;
                BeautyPresenter presenter = (BeautyPresenter) state2;
                MaskLoadTracker tracker = presenter.maskTracker;
                DownloadableMaskModel.Status status = (DownloadableMaskModel.Status) state3;
                boolean connected = (Boolean) arg;
                String message = "Beauty: check internet connection " + connected + ")";
                AppLogger.prepare();
                AppLogger.instance.log(4, message);
                // The per-mask error is set only when the mask state is known. The reporting below
                // runs either way.
                if (maskState != null) {
                    if (!connected) {
                        // No connection takes priority over a failed download status.
                        presenter.setMaskError(maskState.getId(), MaskErrorType.NO_INTERNET, true);
                    } else if (status == DownloadableMaskModel.Status.DOWNLOAD_FAIL) {
                        presenter.setMaskError(maskState.getId(), MaskErrorType.DOWNLOAD_ERROR, true);
                    }
                }
                if (!connected) {
                    Exception e = new Exception("No internet connection");
                    tracker.errorReporter.report("cdn_mask_load_failed", "NO_INTERNET", e);
                    tracker.track(new MaskLoadFailedEvent("NO_INTERNET"));
                    ((BeautyView) presenter.view).showError(presenter.resources.getString(StringResources.error_network_no_internet_connection));
                } else if (status == DownloadableMaskModel.Status.DOWNLOAD_FAIL) {
                    AppLogger.prepare();
                    AppLogger.instance.log(4, "Beauty: download mask failed");
                    Exception e = new Exception("Download mask failed");
                    tracker.errorReporter.report("cdn_mask_load_failed", "DOWNLOAD_FAILED", e);
                    tracker.track(new MaskLoadFailedEvent(status.name()));
                    presenter.post(new BeautyPresenterAction(presenter, 3));
                }
                return Unit.INSTANCE;
            }

            case 3: {
                BeautyFragment fragment = (BeautyFragment) state1;
                String title = (String) state2;
                List items = (List) state3;
                // The preview is made transparent before the items change, then faded back in.
                fragment.getBinding().preview.setAlpha(0.0F);
                fragment.showItems(title, items);
                ViewAnimations.fadeIn(fragment.getBinding().preview, 0.0F, 0L, null, null, 31);
                return Unit.INSTANCE;
            }

            case 4: {
                FaceMasksPresenter presenter = (FaceMasksPresenter) state1;
                MaskItem item = (MaskItem) state2;
                DownloadableMaskModel model = (DownloadableMaskModel) state3;
                // Same flow as kind 0, for face masks with their own download callback.
                if (!(Boolean) arg) {
                    AnalyticsTracker analytics = presenter.analytics;
                    MaskEditorView view = (MaskEditorView) presenter.view;
                    AnalyticsTracker.logEvent(analytics, presenter.currentScreenName(), "no_internet");
                    view.hideProgress();
                    view.showError(presenter.resources.getString(StringResources.error_network_no_internet_connection));
                } else if (!presenter.downloadingMasks.containsKey(item.id)) {
                    presenter.maskDownloader.download(model, new PresenterLambda(17, presenter, item));
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Function0 action = (Function0) state1;
                CameraFragment fragment = (CameraFragment) state2;
                String source = (String) state3;
                // arg true runs the action straight away. Otherwise the paywall applies only to a
                // non-null source other than "camera" that is not free.
                if ((Boolean) arg) {
                    action.invoke();
                } else {
                    // The source is free when the experiment unlocks it or it is in the free list
                    boolean free = ((ConfigValues) fragment.getRemoteConfig()).getBoolean("ab_local_free_monetization_v2", false, true)
                            || ListUtils.contains((Iterable) MonetizationRules.freeSources(fragment.getRemoteConfig(), (UserState) fragment.userState.getValue()), source);
                    if (source != null && !source.equals("camera") && !free) {
                        AnalyticsTracker.logEvent(fragment.getAnalytics(), "camera_capture", "paywall");
                        Router.navigate((Router) fragment.router.getValue(), CameraPaywallScreen.INSTANCE);
                    } else {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                DeferredValue deferred = (DeferredValue) state1;
                CompletableResult result = (CompletableResult) state2;
                ValueMapper mapper = (ValueMapper) state3;
                Throwable e = (Throwable) arg;
                // arg is the completion cause, and null means success. A CancellationException
                // cancels the result instead of failing it.
                if (e != null) {
                    if (e instanceof CancellationException) {
                        result.cancel((CancellationException) e);
                    } else {
                        result.completeExceptionally(e);
                    }
                } else {
                    result.complete(mapper.invoke(deferred.getCompleted()));
                }
                return Unit.INSTANCE;
            }

            case 9: {
                ObserverSet observers = (ObserverSet) state1;
                StateObserver observer = (StateObserver) state2;
                ObserverOwner owner = (ObserverOwner) state3;
                // The observer is added before the disposer is returned, so the disposer can
                // remove it.
                observers.add(observer);
                return new EffectDisposer(owner, observer, observers);
            }

            case 10: {
                FilterPresenter presenter = (FilterPresenter) state1;
                FilterItem filter = (FilterItem) state2;
                FilterPack pack = (FilterPack) state3;
                Map map = (Map) arg;
                FilterItem selected = presenter.selectedFilter;
                // A matching downloadable selection is applied and then loaded. Otherwise the work
                // is launched when no filters are loaded yet, and queued when they are.
                if (selected != null && selected.id == filter.id && filter instanceof DownloadableFilterItem) {
                    presenter.applyFilter(selected, map);
                    presenter.filterRepository.loadFilter(filter.name, pack, new FilterLoadCallback(presenter, filter, 1));
                } else {
                    if (presenter.filters.isEmpty()) {
                        presenter.launch(new FilterApplyTask(presenter, selected, map, 1));
                    } else {
                        presenter.commands.enqueue(new DeferredAction(presenter, selected, map, 16));
                    }
                }
                return Unit.INSTANCE;
            }

            case 11: {
                SessionHandler handler = (SessionHandler) state1;
                SessionRequest request = (SessionRequest) state2;
                Context context = (Context) state3;
                Void result = (Void) arg;
                handler.start(request, DeviceInfo.from(context));
                return result;
            }

            case 14: {
                NewFeedPresenter presenter = (NewFeedPresenter) state1;
                String source = (String) state2;
                Function0 action = (Function0) state3;
                // arg true skips the paywall.
                if (!(Boolean) arg) {
                    AppPreferences preferences = presenter.preferences;
                    // The preference defaults to true. When the paywall is shown, the action is
                    // kept in pendingAction instead of running now.
                    if (AppPreferences.getBoolean(preferences, "should_show_subscription_on_open", true, 4) && MonetizationRules.shouldShowPaywall(preferences)) {
                        presenter.pendingAction = new ActionWrapper(12, action);
                        if (source != null) {
                            AnalyticsTracker.logEvent(presenter.analytics, source, "paywall");
                        }
                        Router.navigate(presenter.router, FeedPaywallScreen.INSTANCE);
                    } else {
                        action.invoke();
                    }
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                ToolsFragment fragment = (ToolsFragment) state1;
                ToolsDialog dialog = (ToolsDialog) state2;
                ToolsState toolsState = (ToolsState) state3;
                ArrayList list = new ArrayList<>();
                ToolsBinding binding = fragment.binding;
                RecyclerView.Adapter adapter = ((RecyclerView) binding.toolsList).getAdapter();
                ToolsAdapter toolsAdapter = null;
                if (adapter instanceof ToolsAdapter) {
                    toolsAdapter = (ToolsAdapter) adapter;
                }
                if (toolsAdapter != null) {
                    TreeSet selected = toolsAdapter.selectedPositions;
                    if (selected != null) {
                        // A TreeSet iterates in ascending order, so titles follow list position
                        // order.
                        for (Number number : (TreeSet<Number>) selected) {
                            int position = number.intValue();
                            String title = ((ConstraintLayout) binding.root).getContext()
                                    .getString(((ToolItem) toolsState.items.get(position)).titleRes);
                            list.add(title);
                        }
                    }
                }
                // Gives the "[a, b]" form, or "[]" when nothing is selected.
                String tools = list.toString();
                EventLogger.logSelection(new Pair<>("tools", tools));
                dialog.closer.close();
                return Unit.INSTANCE;
            }

            case 20: {
                RetryHandler handler = (RetryHandler) state1;
                RequestData request = (RequestData) state3;
                Throwable e = (Throwable) arg;
                // Only a StatusException with code 3 leads to a retry. Anything else ends in
                // NullPointerException.
                if (!(e instanceof StatusException) || ((StatusException) e).code != 3) {
                    throw null;
                }
                CoroutineLauncher2.launch(handler.owner.scope, null, null, new RetryJob(handler, request, null, null), 3);
                return Unit.INSTANCE;
            }


            case 13: {
                FilterPickerPresenter presenter = (FilterPickerPresenter) state1;
                FilterItem filter = (FilterItem) state2;
                FilterJsonModel model = (FilterJsonModel) state3;
                Map map = (Map) arg;
                FilterItem selected = presenter.selectedFilter;
                if (selected != null && selected.id == filter.id && filter instanceof DownloadableFilterItem) {
                    // Intensity is reset to 80 each time a matching downloadable filter is
                    // applied.
                    presenter.intensity = 80;
                    boolean isEmpty = "empty".equals(filter.name);
                    int intensity = presenter.intensity;
                    if (isEmpty) {
                        presenter.applyFilter(filter, model, intensity);
                        presenter.filtersView.setSelected(filter, presenter.intensity);
                    } else {
                        presenter.applyFilter(filter, model, intensity);
                        presenter.filtersView.setSelected(filter, presenter.intensity);
                    }
                    presenter.updateFilters(presenter.selectedFilter, map);
                } else {
                    if (presenter.filters.isEmpty()) {
                        // No filters loaded yet: a coroutine job applies the selection instead.
                        CoroutineLauncher2.launch(presenter, null, null, new FilterApplyJob(presenter, selected, map, null, 1), 3);
                    } else {
                        presenter.filtersView.showFilters(presenter.filterGroups, selected, presenter.scrollToSelected);
                        presenter.refresh();
                        // The scroll-to-selected request is used only once.
                        presenter.scrollToSelected = false;
                    }
                }
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
