package unnamed.librarykinds;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.*;

/**
 * Kinds of unnamed.ThunkInvoker that are lambdas of libraries, moved here verbatim: kind 0 is compose-animation's
 * AnimatedVisibility exit check (current and target state both PostExit), kind 6 is datastore-preferences'
 * PreferenceDataStoreFactory cleanup (allStates.remove under the lock), kind 12 runs the library Runnable hub that only
 * the camera2-pipe-integration (ListenerBroadcaster) and facebook-core (IapSubscriptionLogger) copies build, kind 13 compose-ui's InputMethodManagerImpl lazy
 * lookup, kind 14 compose-ui's LayoutNode invalidate block, kind 15 compose-ui's SubcomposeLayoutState slot deactivation,
 * kind 23 compose-ui's OnPositionedDispatcher ("OnPositionedDispatch"), kind 24 compose-ui's SubcomposeLayoutState
 * forceRecompose pass, kind 16 compose-runtime's retained values store entering composition, kind 25 compose-ui's
 * TextInputServiceAndroid lazy BaseInputConnection (built by TextInputSession, a copy of it), kind 28 (the hub's default)
 * compose-ui's VectorPainter invalidate callback (built by MirroredPainter, a copy of it). Also kind 5, compose-ui's
 * window size lambda (window-owning context, WindowMetricsCalculator by SDK, px and dp sizes), built only by
 * ViewCompositionHolder (a copy of compose-ui's ProvideAndroidCompositionLocals). No project file constructs them. Left out of the build.
 */
public final class ThunkInvokerLibraryKinds extends Lambda implements Function0 {

    public final Object payload;

    public final int kind;

    public ThunkInvokerLibraryKinds(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.payload = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final BeautifySettings beautifySettings = (BeautifySettings) this.payload;
                // True only when both the current and the target state are PostExit.
                return beautifySettings.transition.getCurrentState() == TransitionPhase.PostExit && beautifySettings.targetState.getValue() == TransitionPhase.PostExit;
            }
            case 5: {
                final AndroidViewOwner owner = (AndroidViewOwner) this.payload;
                final boolean sizeUnset = PackedValues.areEqual(0L, 0L);
                final View view = owner.view;
                if (sizeUnset) {
                    final Context viewContext = view.getContext();
                    Context windowContext = null;
                    ContextWrapper wrapper;
                    // find the nearest context that owns a window
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            windowContext = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (windowContext != null) {
                        final WindowMetricsConfig config = WindowMetricsProvider.config;
                        final int sdk = Build.VERSION.SDK_INT;
                        // The metrics implementation is chosen by SDK: 34+, 30+, or legacy.
                        final WindowBoundsInfo boundsInfo = (sdk >= 34 ? WindowMetricsApi34.INSTANCE
                                : sdk >= 30 ? WindowMetricsApi30.INSTANCE : WindowMetricsLegacy.INSTANCE)
                                .computeMetrics((ContextWrapper) windowContext, config.options);
                        final int width = boundsInfo.getBounds().width();
                        // Width is packed in the high 32 bits and height in the low 32 bits. For
                        // example, 1080×2400 becomes (1080L << 32) | 2400.
                        final long pxSize = boundsInfo.getBounds().height() & 0xffffffffL | (long) width << 32;
                        final long dpSize = DensityFactory.of(windowContext).toDpSize(SizeConversions.toFloatSize(pxSize));
                        return new ScreenSizeInfo(pxSize, dpSize);
                    }
                    // With no window-owning context, the size comes from the configuration's dp
                    // values. Each converted px half is truncated to an int.
                    final Configuration configuration = viewContext.getResources().getConfiguration();
                    final Density density = DensityFactory.of(viewContext);
                    final long dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
                    final long floatPxSize = density.toPxSize(dpSize);
                    final long pxSize = (long) (int) Float.intBitsToFloat((int) (floatPxSize >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (floatPxSize & 0xffffffffL)) & 0xffffffffL;
                    return new ScreenSizeInfo(pxSize, dpSize);
                }
                final long dpSize = DensityFactory.of(view.getContext()).toDpSize(SizeConversions.toFloatSize(0L));
                return new ScreenSizeInfo(0L, dpSize);
            }
            case 6: {
                final Object lock = PreferenceDataStoreFactory.lock;
                final File file = (File) this.payload;
                // The absolute path is removed under the shared lock so that concurrent users of
                // allStates stay consistent.
                synchronized (lock) {
                    PreferenceDataStoreFactory.allStates.remove(file.getAbsolutePath());
                    return Unit.INSTANCE;
                }
            }
            case 12: {
                ((ScheduledTask) this.payload).execute();
                return Unit.INSTANCE;
            }
            case 13: {
                final FocusRequester focusRequester = (FocusRequester) this.payload;
                final Object systemService = focusRequester.view.getContext().getSystemService("input_method");
                // Throws NullPointerException if the service is null.
                systemService.getClass();
                return ((InputMethodManager) systemService);
            }
            case 14: {
                final LayoutDelegate delegate = ((Listener) this.payload).layoutDelegate;
                // Both the measure and the lookahead pass are invalidated. The lookahead delegate
                // may be absent.
                delegate.measurePassDelegate.invalidated = true;
                final LookaheadPassDelegate lookaheadPassDelegate = delegate.lookaheadPassDelegate;
                if (lookaheadPassDelegate != null) {
                    lookaheadPassDelegate.invalidated = true;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final NodeSlot slot = (NodeSlot) this.payload;
                // Only an inactive slot deactivates its composition.
                if (!(Boolean) slot.active.getValue()) {
                    final ElementConsumer composition = slot.composition;
                    if (composition != null) {
                        composition.deactivate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Subscription subscription = (Subscription) ((HeaderHolder) this.payload).buffer.value;
                if (!subscription.closed) {
                    // A store may enter composition at most once while it is open.
                    if (subscription.inComposition) {
                        RuntimeChecks.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    subscription.onEnterComposition();
                    subscription.inComposition = true;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final PositionedDispatcher dispatcher = (PositionedDispatcher) this.payload;
                dispatcher.pendingCallback = null;
                Trace.beginSection("OnPositionedDispatch");
                // The trace section is ended in finally, so it stays balanced if dispatch throws.
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final SubcomposeLayoutState layoutState = ((SubcomposeState) this.payload).getLayoutState();
                final Listener root = layoutState.root;
                final int version = ((ContextSnapshot) root.getCompositionContext()).data.version;
                // Work happens only when the composition version has changed since the last pass.
                if (layoutState.lastVersion != version) {
                    final SlotMap slots = layoutState.slots;
                    final Object[] values = slots.values;
                    final long[] metadata = slots.metadata;
                    final int lastGroup = metadata.length - 2;
                    // mark every occupied slot of the table for recomposition
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group before lastGroup and 7 for lastGroup
                                // itself. The scan ends after that short group.
                                final int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int index = 0; index < count; index++) {
                                    if ((0xffL & word) < 128L) {
                                        ((NodeSlot) values[(group << 3) + index]).forceRecompose = true;
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A lookahead root gets a lookahead remeasure and any other root gets a normal
                    // remeasure. Neither is requested if one is already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            Listener.requestLookaheadRemeasure(root, false, 7);
                        }
                    } else if (!root.isMeasurePending()) {
                        Listener.requestRemeasure(root, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                return new BaseInputConnection(((TextInputSession) this.payload).view, false);
            }
            case 28: {
                final MirroredPainter mirroredPainter = (MirroredPainter) this.payload;
                mirroredPainter.invalidationTick.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}
