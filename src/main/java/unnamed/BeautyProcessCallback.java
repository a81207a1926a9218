/*
 * Runs one of four steps of the beauty editor as a Kotlin Function1, chosen by value and acting on
 * the stored presenter and mask item. Value 0 checks connectivity, then either enqueues the mask's
 * model for download or starts processing the photo. Value 1 runs after that download and launches
 * a coroutine on the presenter's config dispatcher. Value 2 checks connectivity before showing a
 * gallery style's preview. Any other value takes a Boolean that either applies the mask or opens
 * the paywall. Value 0 builds a value 1 instance as the download callback, so those two chain, and
 * every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BeautyProcessCallback implements Function1 {

    /**
     * Fixed at construction and read only by the switch in invoke, so one instance always plays
     * the same role.
     */
    public final int value;

    public final BeautyEditorPresenter presenter;
    public final BaseMask item;

    public BeautyProcessCallback(BeautyEditorPresenter presenter, BaseMask item, int value) {
        this.value = value;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public Object invoke(Object object) {
        BeautyEditorPresenter presenter = this.presenter;
        BaseMask item = this.item;
        switch (this.value) {
            case 0: {
                // The argument is the connectivity result: a non-Boolean fails this cast with
                // ClassCastException, and a null fails on unboxing with NullPointerException.
                boolean connected = (Boolean) object;
                String message = "Beauty: Process image: check internet connection " + connected + ")";
                AppLogger.init();
                AppLogger.logger.log(4, message);
                if (!connected) {
                    // Unlike case 2, a missing connection here is also reported as a NO_INTERNET
                    // failure under the item's name before the message is shown.
                    presenter.reportFailure(item.getName(), ErrorType.NO_INTERNET, true);
                    ((MediaEditView) presenter.host).showMessage(presenter.strings.getString(StringResources2.error_network_no_internet_connection));
                    return Unit.INSTANCE;
                }
                // The presenter's mask list is searched first, then a lookup by name; if both
                // miss, mask stays null, no model is found below, and processing starts at once.
                BaseMask mask = BeautyEditorPresenter.findMask(item, presenter.masks);
                if (mask == null) {
                    mask = presenter.findMaskByKey(item.getName());
                }
                FullMask fullMask = mask instanceof FullMask ? (FullMask) mask : null;
                DownloadableMaskModel model = null;
                // The assignment inside the condition takes the FullMask's model; a
                // FullImageDuoMask's model is tried only when there is no FullMask or its model is
                // null.
                if (fullMask == null || (model = fullMask.downloadableMaskModel) == null) {
                    FullImageDuoMask duoMask = mask instanceof FullImageDuoMask ? (FullImageDuoMask) mask : null;
                    model = duoMask != null ? duoMask.downloadableMaskModel : null;
                }
                // A mask with a model to download is enqueued; any other is processed at once.
                if (model != null) {
                    Object status = null;
                    // Status is read from the mapped copy, not from the model itself; a null
                    // mapping leaves status null, which counts as not downloading.
                    DownloadableMaskModel current = MaskModelMapper.map(model);
                    if (current != null) {
                        status = current.getStatus();
                    }
                    // A download already in progress is left alone, so a second call meanwhile
                    // enqueues nothing.
                    if (status == DownloadableMaskModel.Status.DOWNLOADING) {
                        return Unit.INSTANCE;
                    }
                    String enqueueMessage = "Beauty: enqueue mask to download: " + item.getName() + " (" + item.getTitle() + ")";
                    AppLogger.init();
                    AppLogger.logger.log(4, enqueueMessage);
                    MaskDownloadManager downloadManager = presenter.maskDownloadManager;
                    // The completion callback is a value 1 instance for the same presenter and
                    // item, so a finished download continues in case 1.
                    downloadManager.download(model, new BeautyProcessCallback(presenter, item, 1));
                } else {
                    String startMessage = "Beauty: start processing photo: " + item.getName() + " (" + item.getTitle() + ")";
                    AppLogger.init();
                    AppLogger.logger.log(4, startMessage);
                    LamaToolView view = presenter.view;
                    if (view == null) {
                        // view is a Kotlin lateinit property: reading it before it is set throws
                        // here, and the throw null after it is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    LamaToolView.animateProgress(view, true, new ViewAction2(10));
                    // The previous job, if any, is cancelled before pendingJob is overwritten, so
                    // only the newest job stays referenced.
                    kotlinx.coroutines.Job pendingJob = presenter.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    presenter.pendingJob = MaskProcessingCoroutine.launch(presenter, item);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The download manager's argument is not read; the rest is handed to a
                // CameraCoroutine launched on the presenter's config dispatcher.
                CoroutineLauncher2.launch(presenter, presenter.dispatchers.config, null, new CameraCoroutine(presenter, item, null, 13), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean connected = (Boolean) object;
                String message = "Beauty: Process image: check internet connection " + connected + ")";
                AppLogger.init();
                AppLogger.logger.log(4, message);
                // Same check as case 0, but without reportFailure: only the message is shown.
                if (!connected) {
                    ((MediaEditView) presenter.host).showMessage(presenter.strings.getString(StringResources2.error_network_no_internet_connection));
                    return Unit.INSTANCE;
                }
                // The gallery style (fake style, "notify me") is a MaskItem: its preview url and id.
                MaskItem galleryMask = item instanceof MaskItem ? (MaskItem) item : null;
                String url = galleryMask != null ? galleryMask.url : null;
                // With no url, because the item is not a MaskItem or has none, the overlay is
                // shown and the panel reset, and no analytics event is sent.
                if (url == null) {
                    LamaToolView view = presenter.view;
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.setOverlayVisible(true);
                    LamaToolView view2 = presenter.view;
                    if (view2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    LamaToolView.resetPanel(view2);
                    return Unit.INSTANCE;
                }
                // url can only be non-null when item is a MaskItem, so this cast cannot fail.
                presenter.analytics.track(new StyleOpenedEvent(((MaskItem) item).maskId));
                Bitmap previewBitmap = presenter.previewBitmap;
                LamaToolView view = presenter.view;
                // Without a cached preview bitmap, progress is shown and a coroutine is launched
                // with the url; otherwise the cached bitmap is shown straight away.
                if (previewBitmap == null) {
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    LamaToolView.animateProgress(view, true, new ViewAction2(8));
                    CoroutineLauncher2.launch(presenter, null, null, new CameraCoroutine(presenter, url, null, 10), 3);
                } else {
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    LamaToolView.resetPanel(view);
                    LamaToolView view2 = presenter.view;
                    if (view2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Bitmap bitmap = presenter.previewBitmap;
                    Objects.requireNonNull(bitmap);
                    // The cached bitmap goes to the view as a result; after that, the preview
                    // views are hidden, the save button is disabled and the overlay is shown.
                    view2.onResultReady(1.0f, bitmap, false);
                    LamaToolView view3 = presenter.view;
                    if (view3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view3.hidePreviewViews();
                    LamaToolView view4 = presenter.view;
                    if (view4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view4.getBinding().saveButton.setEnabled(false);
                    LamaToolView view5 = presenter.view;
                    if (view5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view5.setOverlayVisible(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument is a Boolean; true applies the mask and clears pendingMask.
                if ((Boolean) object) {
                    presenter.applyMask(item);
                    presenter.pendingMask = null;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(item, presenter.pendingMask)) {
                    // Reached on false only when item differs from pendingMask, so a repeated
                    // false for the same item changes nothing. The journey ends with "paywall"
                    // before the paywall events are tracked.
                    AnalyticsTracker2.finishJourney(presenter.analytics, presenter.eventName(), "paywall");
                    presenter.analytics.track(DefaultInstanceHolder.INSTANCE);
                    AnalyticsEvents.logPaywallOpened(presenter.analytics); // the presenter's analytics context is its tracker (read as analyticsContext)
                    LamaToolView view = presenter.view;
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // Throws NullPointerException for a null item before it reaches the view.
                    Objects.requireNonNull(item);
                    // If the subscription container already holds a child, its background fades
                    // out and a BeautyOverlayView child fades with a callback built from view and
                    // item; an empty container shows the item at once.
                    if (view.getBinding().subscriptionContainer.getChildAt(0) != null) {
                        ViewAnimations.fadeOut(view.getBinding().subscriptionBackground, 0.0f, 0L, null, null, 31);
                        View childAt = view.getBinding().subscriptionContainer.getChildAt(0);
                        BeautyOverlayView overlay = childAt instanceof BeautyOverlayView ? (BeautyOverlayView) childAt : null;
                        if (overlay != null) {
                            ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, new ActionCallback2(14, view, item), 15);
                        }
                    } else {
                        view.showItem(item);
                    }
                    // Set last, so the check above blocks a second paywall for this item until a
                    // true result clears it.
                    presenter.pendingMask = item;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
