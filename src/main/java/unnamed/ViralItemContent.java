/*
 * Compose content lambda for the viral item screen, built in two layers by variant. Variant 0
 * renders a ComposableSection around a variant-1 copy of itself carrying the same item, fragment
 * and photo argument. Variant 1 fetches a ShareImageViewModel from the current
 * ViewModelStoreOwner, publishes the item and tracks it once per new item, and remembers a
 * nullable state. It then hosts navigation whose graph comes from a remembered
 * PurchaseClickHandler, starts a collecting effect on the view model, and renders a
 * PurchaseStepAction section over the same state. Remembered slots are read in a fixed order, so
 * the sequence of rememberedValue calls must stay the same on every composition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norrebex.gradient.photo.model.ViralItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViralItemContent implements Function2 {
    /**
     * 0 for the outer shell, any other value for the content body.
     */
    public final int variant;
    public final ViralItem item;
    public final ViralFragment fragment;
    /**
     * Only its nullness is used: it selects the NavHost start route.
     */
    public final String photoArgument;

    public ViralItemContent(ViralItem viralItem, ViralFragment viralFragment, String photoArgument, int variant) {
        this.variant = variant;
        this.item = viralItem;
        this.fragment = viralFragment;
        this.photoArgument = photoArgument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose change bits; bit 0 and bits 0-1 drive the skip decision below.
        int changedFlags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The body runs unless bits 0-1 equal 2 and the composer allows skipping. When
                // skipped, skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The inner lambda is a variant-1 instance, so the body below runs inside this
                    // section.
                    ComposableSection.render(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2143128611, true, new ViralItemContent(this.item, this.fragment, this.photoArgument, 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    // With no owner in scope, stateError is called and null is returned instead of
                    // Unit.
                    if (owner == null) {
                        Logger3.stateError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = CameraUtils.defaultCreationExtras(owner);
                    // The view model is scoped to that owner and created with its default extras,
                    // so recompositions get the same instance.
                    ShareImageViewModel shareImageViewModel = (ShareImageViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(LogFactory.kotlinClass(ShareImageViewModel.class), owner, null, null, defaultCreationExtras, composer, 0, 0);
                    MutableState parcelableMutableState = shareImageViewModel.currentItem;
                    ViralFragment viralFragment = this.fragment;
                    ViralItem viralItem = this.item;
                    // The current item is set and the analytics event is tracked only when the
                    // remembered item differs from this one, not on every recomposition.
                    Object trackedItem = composer.rememberedValue();
                    // On first composition the slot holds the empty marker, which never equals the
                    // item, so the item is always published once.
                    if (trackedItem != viralItem) {
                        parcelableMutableState.setValue(viralItem);
                        ((Analytics4) viralFragment.analyticsLazy.getValue()).track(new IndexedLabel(viralItem.getId(), viralItem.getSectionIndex()));
                        composer.updateRememberedValue(viralItem);
                    }
                    // The next slot holds a nullable state with structural equality, created only
                    // when the slot is still empty.
                    Object rememberedState = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (rememberedState == emptyMarker) {
                        rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedState);
                    }
                    androidx.compose.runtime.MutableState valueSink2 = (androidx.compose.runtime.MutableState) rememberedState;
                    String photoArgument = this.photoArgument;
                    // Example: a non-null photo argument starts at "choose_photo"; null starts at
                    // "main".
                    String startRoute = photoArgument != null ? "choose_photo" : "main";
                    androidx.navigation.NavHostController navState = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composer, 8);
                    // The handler is rebuilt when the fragment, view model, nav controller or item
                    // changed, or on first use. Non-short-circuit | makes every changed() call
                    // run, so each one consumes its slot.
                    boolean changed = composer.changed(viralFragment);
                    boolean anyChanged = composer.changed(shareImageViewModel) | changed | composer.changed(navState) | composer.changed(viralItem);
                    Object rememberedHandler = composer.rememberedValue();
                    if (anyChanged || rememberedHandler == emptyMarker) {
                        PurchaseClickHandler purchaseClickHandler = new PurchaseClickHandler(viralFragment, shareImageViewModel, navState, viralItem, 0);
                        composer.updateRememberedValue(purchaseClickHandler);
                        rememberedHandler = purchaseClickHandler;
                    }
                    // The remembered handler is the NavHost's graph builder; the nav controller
                    // and start route come from above.
                    androidx.navigation.compose.NavHostKt.NavHost(navState, startRoute, null, null, null, null, null, null, null, (Function1) rememberedHandler, composer, 0, 508);
                    Unit unit = Unit.INSTANCE;
                    boolean viewModelChanged = composer.changed(shareImageViewModel);
                    Object rememberedEffect = composer.rememberedValue();
                    // The effect lambda is rebuilt only when the view model changes. Because
                    // LaunchedEffect is keyed on Unit, it starts once and is not restarted when
                    // the lambda is replaced.
                    if (viewModelChanged || rememberedEffect == emptyMarker) {
                        rememberedEffect = new FlowCollectSuspendLambda(shareImageViewModel, valueSink2, null, 0);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, composer, 0);
                    // PurchaseStepAction receives the same remembered state that the launched
                    // effect was given.
                    ComposableSection.render(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1887110363, true, new PurchaseStepAction(valueSink2, 0), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
