package unnamed.librarykinds;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.State;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.core.ui.dalroria.DalroRiaPresenter;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import moxy.PresenterScopeKt;

import unnamed.*;

/**
 * Kinds of unnamed.SwitchingLambda that are lambdas of libraries, moved here verbatim (with the constructor only kind 17
 * used): kind 7 is okhttp's CertificatePinner check (certificate chain cleaned for the address host), kind 17
 * compose-runtime's ComposerImpl movable-content recomposition block, kind 20 compose-foundation's
 * rememberLazyListItemProviderLambda (NearestRangeKeyIndexMap over the scroll position), kind 6 compose-foundation's
 * BringIntoViewResponderNode parent-rect lambda ("Expected BringIntoViewRequester to not be used before parents are placed";
 * built only by SizeScaledNode, a left-out copy), kind 8 ContentInViewNode's afterFrame lambda of
 * UpdatableAnimationState.animateToZero (Animatable3; built only by TextRenderJob, a left-out copy), kind 18 androidx.work's
 * network-request constraint tracker closing (unregisterNetworkCallback when the callback was registered; AppUtils = work's
 * Logger.get()), kind 0 compose-runtime's AwaiterQueue
 * disposable (the awaiter's finish, then the subscriber count drops while its generation still matches; built only by
 * DownloadRequestLibraryKinds' executeOnce, the AwaiterQueue copy). No project file constructs them.
 * Left out of the build.
 */
public final class SwitchingLambdaLibraryKinds implements Function0 {

    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always selects case 17. The marker argument is not stored.
     */
    public SwitchingLambdaLibraryKinds(androidx.compose.runtime.Composer composer, ComposeState state, LocalValues locals, ComposeMarker marker) {
        this.caseId = 17;
        this.first = composer;
        this.second = state;
        this.third = locals;
    }

    public SwitchingLambdaLibraryKinds(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.caseId;
            Object obj = null;
            Object obj2 = this.third;
            Object obj3 = this.second;
            Object obj4 = this.first;
            switch (i) {
                case 0: {
                    Observer2 nd = (Observer2) obj4;
                    ProcessorHolder processorHolder = (ProcessorHolder) obj3;
                    CountdownLatch countdownLatch = (CountdownLatch) obj2;
                    // finish() runs before the counter is touched, even when the phase check then
                    // leaves the counter unchanged.
                    nd.finish();
                    AtomicInteger atomicInteger = (AtomicHolder) processorHolder.counter;
                    int phase = countdownLatch.phase;
                    int current;
                    // Decrement only while the phase bits (27..30) still match.
                    do {
                        current = atomicInteger.get();
                    } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 0xf) == phase ? current - 1 : current));
                    return Unit.INSTANCE;
                }
                case 6: {
                    SizeScaledNode sizeScaledNode = (SizeScaledNode) obj4;
                    BoundsRect boundsRect = SizeScaledNode.localRectOf(sizeScaledNode, (NodeCoordinates) obj3, (LambdaDispatcher2) obj2);
                    if (boundsRect != null) {
                        TextRenderView textRenderView = sizeScaledNode.nodeOwner;
                        // A viewport size equal to -1L ends in an illegal-state error instead of a
                        // translation.
                        if (SizeUtils.sizeEquals(textRenderView.viewportSize, -1L)) {
                            ErrorHelper.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // XOR with 0x8000000080000000L flips bit 63 and bit 31, the top bit of
                        // each 32-bit half of the delta. Applying it twice gives the original
                        // value back.
                        obj = boundsRect.translate(textRenderView.scrollDelta(boundsRect, textRenderView.containerSize(), 0L) ^ 0x8000000080000000L);
                    }
                    // Null when localRectOf finds no rectangle, otherwise the translated
                    // rectangle.
                    return obj;
                }
                case 7: {
                    ValidatorHolder validatorHolder = (ValidatorHolder) obj4;
                    ValueSupplier valueSupplier = (ValueSupplier) obj3;
                    okhttp3.Address connectionAddress = (okhttp3.Address) obj2;
                    CertValidatorBase certValidatorBase = validatorHolder.validator;
                    List list = valueSupplier.get();
                    // Validation uses only the host of the connection URL, with the list fetched
                    // anew on each call.
                    return certValidatorBase.validate(connectionAddress.url().host(), list);
                }
                case 8: {
                    TextRenderView textRenderView2 = (TextRenderView) obj4;
                    Animatable3 eta = (Animatable3) obj3;
                    androidx.compose.foundation.gestures.ScrollScope scrollingScope = (androidx.compose.foundation.gestures.ScrollScope) obj2;
                    ContinuationStack continuationStack = textRenderView2.requests;
                    // Resume every queued request whose bounds are already visible.
                    while (true) {
                        ArrayBackedList3 arrayBackedList3 = continuationStack.vector;
                        int count = arrayBackedList3.size;
                        if (count == 0) {
                            break;
                        }
                        if (count == 0) {
                            MultiHelper.throwNoSuchElementWithMessage("MutableVector is empty.");
                            return obj;
                        }
                        // Requests are taken from the end of the vector, so the most recently
                        // queued one is checked first. The scan stops at the first request that is
                        // not visible, leaving it and every older one queued.
                        count--;
                        BoundsRect bounds = (BoundsRect) ((ActionHolder) arrayBackedList3.content[count]).currentBounds.invoke();
                        // A request whose bounds come back null counts as visible and is resumed.
                        if (bounds == null ? false : !TextRenderView.isVisible(textRenderView2, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        ArrayBackedList3 arrayBackedList32 = continuationStack.vector;
                        AwaitingContinuation continuation = ((ActionHolder) arrayBackedList32.removeAt(arrayBackedList32.size - 1)).continuation;
                        continuation.resumeWith(Unit.INSTANCE);
                    }
                    // Tracking of the focused child is switched off only once its bounds are known
                    // and visible. Null bounds keep it on.
                    if (textRenderView2.trackingFocusedChild) {
                        BoundsRect bounds = (BoundsRect) textRenderView2.focusedChildBounds.invoke();
                        if (bounds != null && TextRenderView.isVisible(textRenderView2, bounds, 0L, 0L, 3)) {
                            textRenderView2.trackingFocusedChild = false;
                        }
                    }
                    // computeScroll runs only after visible requests are removed and the tracking
                    // flag is updated.
                    eta.value = textRenderView2.computeScroll(scrollingScope, 0L);
                    obj = Unit.INSTANCE;
                    return obj;
                }
                case 17: {
                    SlotComposer composer = (SlotComposer) obj4;
                    ComposeState pk = (ComposeState) obj3;
                    LocalValues locals = (LocalValues) obj2;
                    ChangeBatcher fx = composer.changeBatcher;
                    ComposeState b = fx.builder;
                    try {
                        // The builder is swapped in before the composer state is saved, and the
                        // nested finally blocks restore everything in reverse order. Builder,
                        // parentLocals, groupCounts, providerUpdates and isFlushing all get their
                        // previous values back, even if doCompose throws.
                        fx.builder = pk;
                        LocalValues previousLocals = composer.parentLocals;
                        int[] iArr = composer.groupCounts;
                        ProviderUpdates providerUpdates = composer.providerUpdates;
                        // groupCounts and providerUpdates are cleared for the nested pass, so it
                        // never sees the outer pass's values.
                        composer.groupCounts = null;
                        composer.providerUpdates = null;
                        try {
                            composer.parentLocals = locals;
                            boolean z2 = fx.isFlushing;
                            try {
                                // isFlushing is forced false for the duration of doCompose and
                                // then set back to whatever it was before.
                                fx.isFlushing = false;
                                composer.doCompose(null, null);
                            } finally {
                                fx.isFlushing = z2;
                            }
                        } finally {
                            composer.parentLocals = previousLocals;
                            composer.groupCounts = iArr;
                            composer.providerUpdates = providerUpdates;
                        }
                    } finally {
                        fx.builder = b;
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    kotlin.jvm.internal.Ref.BooleanRef flagHolder = (kotlin.jvm.internal.Ref.BooleanRef) obj4;
                    ConnectivityManager connectivityManager = (ConnectivityManager) obj3;
                    NetworkStateCallback networkCallback = (NetworkStateCallback) obj2;
                    // The callback is unregistered only when the flag says it was registered.
                    if (flagHolder.element) {
                        AppUtils instance = AppUtils.getInstance();
                        int i11 = NetworkTrackerDefaults.DEFAULT_VALUE;
                        instance.getClass();
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    SnapshotState snapshotState = (SnapshotState) obj4;
                    ListScrollState scrollState = (ListScrollState) obj3;
                    Measurer measurer = (Measurer) obj2;
                    ComposeSupplier value2 = (ComposeSupplier) snapshotState.getValue();
                    // The range is read once here, so the dispatcher gets the value current at
                    // this call.
                    IntRange range = (IntRange) ((LazySupplier) scrollState.position.nearestRange).getValue();
                    LifecycleDispatcher2 dispatcher = new LifecycleDispatcher2(range, value2);
                    return new Holder(scrollState, value2, measurer, dispatcher);
                }
                default:
                    throw new IllegalStateException("library kind " + i);
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }
}
