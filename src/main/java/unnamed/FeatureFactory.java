/*
 * Bundles several small adapters behind one class. It holds shared instances told apart by an
 * integer kind, static helpers that cast objects to Android platform types or return Android
 * camera and accessibility constants, and interface methods that forward to other components.
 * getModules() is the only method whose result depends on kind. The four shared constants use
 * kinds 0 to 3, so they all fall to its default branch. setEnabled() writes a shared FeatureToggle
 * flag through Facebook's crash-shield guard.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.CloseGuard;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.firebase.abt.component.AbtRegistrar;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.An;

import java.util.List;

public final class FeatureFactory implements ViewHolderFactory, ExtractorProvider, EnabledSwitch, FunctionWithThrowable, PurchaseUpdateListener {
    /**
     * Kinds 0 to 3 differ only in the kind value. None of them is 5 or 6, so getModules() on any
     * of them returns a single IndexedExtractor(0).
     */
    public static final FeatureFactory CONTROL_OVERRIDES_FACTORY = new FeatureFactory(0);
    public static final FeatureFactory PRESS_AND_HOLD_FACTORY = new FeatureFactory(1);
    public static final FeatureFactory TORCH_FACTORY = new FeatureFactory(2);
    public static final FeatureFactory ZOOM_RATIO_FACTORY = new FeatureFactory(3);
    // Selects which extractors getModules() returns.
    public final int kind;


    /**
     * Unchecked cast: an argument that is not a CloseGuard throws ClassCastException here, as with
     * the other as... helpers.
     */
    public static CloseGuard asCloseGuard(Object obj) {
        return (CloseGuard) obj;
    }

    /**
     * Always throws. The message is str followed by the string form of obj, so (42, "bad id: ")
     * gives "bad id: 42".
     */
    public static void throwRuntimeException(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Always throws an IllegalStateException whose message joins str and the three objects in
     * order, so ("x=", 1, ",", 2) gives "x=1,2".
     */
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString().toString());
    }

    public FeatureFactory(int i) {
        this.kind = i;
    }

    public static CameraCharacteristics.Key getControlAvailableSettingsOverrides() {
        return CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
    }

    public static CaptureRequest.Key getZoomRatioKey() {
        return android.hardware.camera2.
        CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static CameraCharacteristics.Key getTorchStrengthDefaultLevelKeyImpl() {
        return CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getImeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static CameraCharacteristics.Key getTorchStrengthMaxLevelKeyImpl() {
        return CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragStartAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragDropAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragCancelAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getSetExtendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    /**
     * Casts the argument to Activity and returns the result of An.b; an argument of any other type
     * throws ClassCastException.
     */
    @Override
    public Object apply_2(Object obj) {
        return An.b((Activity) obj);
    }

    /**
     * The resolver must be a CarouselItemViews, or the cast fails.
     */
    @Override
    public Object create(DependencyResolver dependencyResolver) {
        return AbtRegistrar.a((CarouselItemViews) dependencyResolver);
    }

    /**
     * Builds a new one-element array on each call, so a caller may change it without affecting
     * later calls. Kinds 5 and 6 pick specific extractors; every other kind gets
     * IndexedExtractor(0).
     */
    @Override
    public Extractor[] getModules() {
        switch (this.kind ) {
            case 5:
                return new Extractor[]{new PrimaryExtractor()};
            case 6:
                return new Extractor[]{new SecondaryExtractor()};
            default:
                return new Extractor[]{new IndexedExtractor(0)};
        }
    }

    public void noOp() {
    }


    /**
     * Both branches set FeatureToggle.enabled to the given value, but only when CrashShieldHandler
     * does not mark FeatureToggle as crashing. A Throwable from the set goes to the handler
     * instead of propagating.
     */
    @Override
    public void setEnabled(boolean z) {
        if (z) {
            FeatureToggle instance = FeatureToggle.INSTANCE;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FeatureToggle.class)) {
                try {
                    FeatureToggle.enabled.set(true);
                    return;
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, FeatureToggle.class);
                    return;
                }
            }
            return;
        }
        FeatureToggle instance = FeatureToggle.INSTANCE;
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FeatureToggle.class)) {
            try {
                FeatureToggle.enabled.set(false);
            } catch (Throwable th2) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, FeatureToggle.class);
            }
        }
    }

	/**
	 * Ignores purchase updates.
	 */
	@Override
	public void onPurchasesUpdated(ResponseInfo arg0, List arg1) {
	}
}
