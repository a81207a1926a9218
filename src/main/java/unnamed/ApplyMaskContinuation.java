/*
 * Coroutine body that applies a mask the user picked in the beautification presenter. It first
 * shows or hides the mask-loading indicator based on the mask's download status. If a bitmap for
 * the mask's name is cached, it records a result-impression event built from the screen's editor
 * arguments and hands the bitmap to the view. Otherwise it runs a view task and either applies a
 * stored URL or starts a load. Finally it stores the mask as selected and records a selection
 * event, and records it again under "beauty-test" when A/B testing is on and the mask carries the
 * test tag.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyMaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMask item;
    public final BeautificationPresenter presenter;

    public ApplyMaskContinuation(Continuation continuation, BaseMask mask, BeautificationPresenter beautificationPresenter) {
        super(2, continuation);
        this.item = mask;
        this.presenter = beautificationPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is made for each run, carrying over only the captured mask and
        // presenter.
        return new ApplyMaskContinuation(continuation, this.item, this.presenter);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight through with Unit as the resume value.
        return ((ApplyMaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String placeName;
        BeautificationPresenter presenter = this.presenter;
        LinkedHashMap maskNames = presenter.fallbackEffectNames;
        PhotoEffectEventTracker trackerType = presenter.eventTracker;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any presenter state
        // is touched.
        ResultKt.throwOnFailure(result);
        BaseMask item = this.item;
        // The indicator is shown only for a FullMask whose download model exists and is not
        // DOWNLOADED; every other case hides it.
        if (item instanceof FullMask) {
            DownloadableMaskModel downloadableMaskModel = ((FullMask) item).downloadableMaskModel;
            if (downloadableMaskModel != null) {
                if (downloadableMaskModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                    ((BeautificationView) presenter.getViewState()).showMaskLoading();
                } else {
                    ((BeautificationView) presenter.getViewState()).hideMaskLoading();
                }
            } else {
                ((BeautificationView) presenter.getViewState()).hideMaskLoading();
            }
        } else {
            ((BeautificationView) presenter.getViewState()).hideMaskLoading();
        }
        LinkedHashMap validMasks = presenter.maskUrls;
        Bitmap bitmapForMask = presenter.bitmapCache.get(item.getName());
        if (bitmapForMask != null) {
            ComponentProvider componentProvider = FeatureComponent.provider;
            // Editor arguments are looked up under the "beautification" screen key; when they are
            // absent, every parameter below becomes null.
            Object args = AppComponent.get().router.getScreenArgs().argsByScreen.get("beautification");
            EditorArgs data = (EditorArgs) args;
            String category = data != null ? (String) data.params.get("category") : null;
            String source = data != null ? (String) data.params.get("image") : null;
            String origin = data != null ? (String) data.params.get("place") : null;
            String text = data != null ? (String) data.params.get("text") : null;
            // Only an explicit Boolean TRUE for "from_camera" gives "camera"; null or false falls
            // through to "gallery".
            String key = Intrinsics.areEqual(data != null ? (Boolean) data.params.get("from_camera") : null, Boolean.TRUE) ? "camera" : null;
            if (key == null) {
                key = "gallery";
            }
            String i = presenter.getScreenName();
            BaseMask localMask = presenter.selectedMask;
            // selectedMask still holds the earlier selection here, because it is only reassigned
            // after this branch; with no selection or a null name, the place name is empty.
            if (localMask == null || (placeName = localMask.getName()) == null) {
                placeName = "";
            }
            String l = presenter.resolvePlace(origin);
            BaseMask localMask2 = presenter.selectedMask;
            String mapEntry = (String) presenter.effectNames.get(localMask2 != null ? localMask2.getName() : null);
            BaseMask localMask3 = presenter.selectedMask;
            trackerType.trackEvent(i, new PhotoResultImpressionEvent(key, placeName, true, source, category, l, text, mapEntry, (String) presenter.effectGroups.get(localMask3 != null ? localMask3.getName() : null)));
            presenter.withView(new SwitchingLambda(presenter, item, bitmapForMask, 2));
        } else {
            // Without a cached bitmap, a known URL is applied directly with the flag true; an
            // unknown mask is loaded instead.
            presenter.withView(new PresenterTask(presenter, 2));
            if (validMasks.containsKey(item.getName())) {
                presenter.applyMask(item, (String) validMasks.get(item.getName()), true);
            } else {
                BeautificationPresenter.loadMask(presenter, item);
            }
        }
        presenter.selectedMask = item;
        // The section name, the mask name and the fallback effect name, which may be null, form
        // the selection event.
        trackerType.trackEvent(presenter.getScreenName(), new StringTriple(BeautificationPresenter.getSectionName(), item.getName(), (String) maskNames.get(item.getName())));
        // Report the selection a second time when the mask takes part in the A/B test.
        if (presenter.abTestEnabled) {
            ArrayList<BaseMask> list = presenter.masks;
            if (list != null && !list.isEmpty()) {
                for (BaseMask baseMask : list) {
                    // Matching is by name plus the tag, and the early return records the test
                    // event at most once.
                    if (Intrinsics.areEqual(baseMask.getName(), item.getName()) && baseMask.getTags().contains("mrfilter_ab_v4")) {
                        trackerType.trackEvent("beauty-test", new StringTriple(BeautificationPresenter.getSectionName(), item.getName(), (String) maskNames.get(item.getName())));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
