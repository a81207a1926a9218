/*
 * Runs one of four presenter tasks, with mode (0 to 3) choosing the branch in both create and
 * invokeSuspend. invoke builds a fresh instance bound to the continuation through create and runs
 * its body at once with Unit. create copies the captured values into the new instance; for modes 1
 * and 2 it also stores the incoming coroutine scope in owner. No branch of invokeSuspend ever
 * returns COROUTINE_SUSPENDED; each runs to completion and returns Unit. Mode 0 shows a confirm
 * dialog, mode 1 sends a callback to a channel, mode 2 records a finished video save, and mode 3
 * handles a purchase error or refetches products.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;
import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PresenterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Meaning depends on mode: the beautification presenter in mode 0, the purchase error code in
     * mode 3, and the coroutine scope in modes 1 and 2, where create assigns it.
     */
    public Object owner;
    public final Object argument, extra;
    public final int mode;

    /**
     * Every mode takes the same path: cast, create a new instance, then run it with Unit so
     * throwOnFailure passes.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((PresenterCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PresenterCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PresenterCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PresenterCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * value is ignored for modes 0 and 3, which keep their captured owner.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new PresenterCoroutine(enabled, (BeautificationPresenter) owner, (String) argument, (BaseMask) extra, continuation, 0);
            case 1:
                // The mode 1 and mode 2 constructors leave owner unset, so the scope must be
                // assigned after construction or invokeSuspend would cast null.
                PresenterCoroutine galleryCoroutine = new PresenterCoroutine((ActivityResultData) argument, (FaceGalleryPresenter) extra, enabled, continuation);
                galleryCoroutine.owner = value;
                return galleryCoroutine;
            case 2:
                PresenterCoroutine previewCoroutine = new PresenterCoroutine((RealtimePreviewPresenter) argument, enabled, (SaveInfo) extra, continuation);
                previewCoroutine.owner = value;
                return previewCoroutine;
            default:
                return new PresenterCoroutine(enabled, (PurchaseErrorCode) owner, (SubscriptionPresenter) argument, (Function0) extra, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope;
        switch (mode) {
            case 0:
                BeautificationPresenter beautificationPresenter = (BeautificationPresenter) owner;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result holds a failure; the Unit passed from invoke goes through
                // unchanged.
                ResultKt.throwOnFailure(result);
                // The dialog appears only when enabled is false; the action it receives carries
                // the string argument, the presenter and the mask.
                if (!enabled) {
                    ((BeautificationView) beautificationPresenter.getViewState()).showConfirm(false, new SaveCallbackAction((String) argument, beautificationPresenter, (BaseMask) extra, 0));
                }
                return Unit.INSTANCE;
            case 1:
                coroutineScope = (CoroutineScope) owner;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        {
            ResultKt.throwOnFailure(result);
            ActivityResultData eventChannel = (ActivityResultData) argument;
            // The callback is built from the scope, the gallery presenter, the flag and the tag 4.
            eventChannel.send(new CallbackDispatcher(coroutineScope, (FaceGalleryPresenter) extra, enabled, 4));
            return Unit.INSTANCE;
        }
            case 2:
                // saveInfo may be null; the event fields built from it then fall back to -1 or
                // null.
                SaveInfo saveInfo = (SaveInfo) extra;
                coroutineScope = (CoroutineScope) owner;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        {
            ResultKt.throwOnFailure(result);
            RealtimePreviewPresenter realtimePreviewPresenter = (RealtimePreviewPresenter) argument;
            AnalyticsTracker2 shareEventsHelper = realtimePreviewPresenter.tracker;
            Context context = realtimePreviewPresenter.context;
            AnalyticsTracker2 analyticsCache = realtimePreviewPresenter.analytics;
            PrefsStore prefs = realtimePreviewPresenter.prefs;
            realtimePreviewPresenter.logger.sendResult(SharedInstances2.first, "gallery_messages");
            ((ImageSelectionView) realtimePreviewPresenter.getViewState()).dismissSheet();
            // Each counter is read, incremented and written back, so a stored 2 becomes 3.
            int savedCount = SaveStats.getOtherSaves(prefs) + 1;
            ((EditablePrefs) prefs).putInt(savedCount, "saved_count");
            int videoSavedCount = SaveStats.getVideoSaves(prefs) + 1;
            ((EditablePrefs) prefs).putInt(videoSavedCount, "NUMBER_OF_SAVED_VIDEOS");
            int freeSavedCount = SaveStats.getFreeMonetizationSaves(prefs) + 1;
            ((EditablePrefs) prefs).putInt(freeSavedCount, "saved_count_for_free_monetization");
            SaveStats.setSessionSaves(prefs, SaveStats.getSessionSaves(prefs) + 1);
            int launchCount = SaveStats.getPhotoSaves(prefs);
            // Read after the increment, so photo saves 4 and other saves 3 report a total of 7.
            analyticsCache.trackCount(SaveStats.getOtherSaves(prefs) + launchCount, "total_saves");
            analyticsCache.trackCount(SaveStats.getVideoSaves(prefs), "video_saves");
            // A missing key reads as the default 0, so the first save writes 1.
            int value = PrefsStore.getInt(prefs, "key_free_video_savings", 0, 6) + 1;
            ((EditablePrefs) prefs).putInt(value, "key_free_video_savings");
            context.getString(StringResources2.title_share_success);
            analyticsCache.track(VideoSaveSuccessEvent.INSTANCE);
            AnalyticsTracker2.finishJourney(shareEventsHelper, "video_save", "saved");
            // The save count is photo plus other saves, and the elapsed time is measured from the
            // presenter's startTime.
            shareEventsHelper.dispatchEvent(new EditorSaveSucceededEvent(EditorType.VIDEO, SaveStats.getPhotoSaves(prefs) + SaveStats.getOtherSaves(prefs), System.currentTimeMillis() - realtimePreviewPresenter.startTime, realtimePreviewPresenter.journeyId, saveInfo != null ? saveInfo.width : -1, saveInfo != null ? saveInfo.height : -1, "mp4", new Integer(-1), saveInfo != null ? saveInfo.codec : null, new Integer(-1), (String) null, saveInfo != null ? saveInfo.preset : null, saveInfo != null ? new Float(saveInfo.startPosition) : (Float) null, saveInfo != null ? new Float(saveInfo.endPosition) : (Float) null, saveInfo != null ? new Float(saveInfo.duration) : (Float) null, (java.util.List) null));
            context.getString(StringResources2.title_share_videos_left_title, new Object[]{new Integer(FeedItems.count(prefs))});
            if (!enabled && !RemoteConfigFlags.isTryMonetizationAb(prefs)) {
                realtimePreviewPresenter.shareOptions.getClass();
            }
            ((ImageSelectionView) realtimePreviewPresenter.getViewState()).showCropper();
            JsonParser3 syncMessage = realtimePreviewPresenter.parser;
            boolean freeSaving = true;
            // This read happens before the flag is cleared, so only the first save after the flag
            // is set can see true here.
            boolean saveEnable = PrefsStore.getBoolean(prefs, "free_savings_enabled_for_photo_share", true, 4);
            List set = RemoteConfigFlags.getFreeSavingsAbList(prefs, syncMessage);
            // The one-time flag is consumed whether or not the save action is shown
            ((EditablePrefs) prefs).putBoolean("free_savings_enabled_for_photo_share", false);
            // freeSaving stays true only if the A/B list contains "photo" or "photo_3"; a list
            // holding only "video" gives false, and no save action is shown.
            if (!set.contains("photo") && !set.contains("photo_3")) {
                freeSaving = false;
            }
            if (saveEnable && freeSaving) {
                ((ImageSelectionView) realtimePreviewPresenter.getViewState()).showSave();
            }
            CoroutineDispatcher coroutineDispatcher = DefaultSettings.DEFAULT_CONFIG;
            // Launches PreviewDelayCoroutine in the caller's scope on the main dispatcher.
            CoroutineLauncher2.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), null, new PreviewDelayCoroutine(realtimePreviewPresenter, null, 1), 2);
            ((EditablePrefs) prefs).putBoolean("is_support_tooltip_shown", true);
            ProtoCodec savePreviewTimesEvent = ProtoCodec.instance;
            ShareSource.DEFAULT.getClass();
            ShareSource parseQualityOrUnknown = ShareSource.fromValue("video-editor");
            // Only the analytics call uses the codec; the instance and the share source read just
            // above are not used further in this branch.
            analyticsCache.track(new ProtoCodec(7));
            return Unit.INSTANCE;
        }
            default:
                PurchaseErrorCode errorCode = (PurchaseErrorCode) owner;
                SubscriptionPresenter presenter = (SubscriptionPresenter) argument;
                Function0 products = (Function0) extra;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        {
            ResultKt.throwOnFailure(result);
            // When not enabled, a network error is shown only for NETWORK, and products are
            // requested again in every case; when enabled, billing fetches products and reports to
            // a SubscriptionCallback tagged 2.
            if (!enabled) {
                if (errorCode == PurchaseErrorCode.NETWORK) {
                    presenter.getViewState().showNetworkError();
                }
                SubscriptionPresenter.requestProducts(presenter, products);
            } else {
                ((PurchaseManager2) presenter.billing).fetchProducts(presenter.productRequest, new SubscriptionCallback(presenter, products, 2));
            }
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Arity 2 matches Function2; mode selects the branch used by create and invokeSuspend.
     */
    public PresenterCoroutine(boolean z, Object owner, Object argument, Object extra, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.enabled = z;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Builds the mode 2 instance; owner stays null until create sets it to the scope.
     */
    public PresenterCoroutine(RealtimePreviewPresenter czVar, boolean z, SaveInfo saveInfo, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.argument = czVar;
        this.enabled = z;
        this.extra = saveInfo;
    }

    /**
     * Builds the mode 1 instance; owner is set by create.
     */
    public PresenterCoroutine(ActivityResultData eventChannel, FaceGalleryPresenter photoSelectionPresenter, boolean z, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.argument = eventChannel;
        this.extra = photoSelectionPresenter;
        this.enabled = z;
    }
}
