/*
 * A Function1 that takes a Boolean and runs one of two BeautyEditorPresenter reactions chosen by
 * kind. Kind 0 logs the connectivity result and shows a no-internet title when it is false. Any
 * other kind recomputes the presenter's enabled flag, may reapply the selected background mask,
 * then updates the tool view's adapter and hides its action button. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ViewStateCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BeautyEditorPresenter owner;

    public /* synthetic */ ViewStateCallback(BeautyEditorPresenter beautyEditorPresenter, int i) {
        this.kind = i;
        this.owner = beautyEditorPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final BeautyEditorPresenter beautyEditorPresenter = this.owner;
        // An argument that is not a Boolean throws ClassCastException here. A null argument throws
        // later, at booleanValue.
        final Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0:
                String message = "Beauty: check internet connection " + bool.booleanValue() + ")";
                // The logger must be initialized before its shared instance is used.
                AppLogger.ensureInitialized();
                AppLogger.instance.log(4, message);
                if (!bool.booleanValue()) {
                    ((EditorHost) beautyEditorPresenter.host).showTitle(beautyEditorPresenter.strings.getString(StringIds.error_network_no_internet_connection));
                }
                return unit;
            default:
                final PrefsStore prefsStore = beautyEditorPresenter.prefs;
                // Because || short-circuits, AccessPolicy.isGranted is called only when the
                // argument is false.
                beautyEditorPresenter.enabled = bool.booleanValue() || AccessPolicy.isGranted(prefsStore, beautyEditorPresenter.accessState);
                if (!bool.booleanValue()) {
                    // On this false path, enabled ends up as ToolAvailability.isEnabled.
                    beautyEditorPresenter.enabled = ToolAvailability.isEnabled(prefsStore);
                    LamaToolView lamaToolView = beautyEditorPresenter.view;
                    // A null view means the view property was never set.
                    // throwUninitializedPropertyAccessException throws, so the throw null after it
                    // is never reached.
                    if (lamaToolView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    lamaToolView.setAdapterEnabled(beautyEditorPresenter.enabled);
                    LamaToolView lamaToolView2 = beautyEditorPresenter.view;
                    if (lamaToolView2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    lamaToolView2.hideActionButton();
                } else {
                    // This runs only when the argument is true and a mask is selected. The mask is
                    // read before resetMaskSelection runs, and applyMask is called again only if
                    // that mask is a BackgroundMask. Any other mask type is just deselected.
                    if (beautyEditorPresenter.selectedMask != null) {
                        SettingsAnalytics.logSettings(prefsStore);
                        LamaToolView lamaToolView3 = beautyEditorPresenter.view;
                        if (lamaToolView3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        lamaToolView3.hidePreviewAnimated();
                        BaseMask currentMask = beautyEditorPresenter.selectedMask;
                        BackgroundMask mask = currentMask instanceof BackgroundMask ? (BackgroundMask) currentMask : null;
                        beautyEditorPresenter.resetMaskSelection();
                        if (mask != null) {
                            beautyEditorPresenter.applyMask(mask);
                        }
                    }
                    // Both branches finish the same way: they push enabled to the adapter and hide
                    // the action button.
                    LamaToolView lamaToolView4 = beautyEditorPresenter.view;
                    if (lamaToolView4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    lamaToolView4.setAdapterEnabled(beautyEditorPresenter.enabled);
                    LamaToolView lamaToolView5 = beautyEditorPresenter.view;
                    if (lamaToolView5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    lamaToolView5.hideActionButton();
                }
                return unit;
        }
    }
}
