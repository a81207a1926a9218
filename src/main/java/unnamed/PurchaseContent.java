/*
 * Compose content for a purchase flow, selected by kind. Kind 0 renders a ComposableSection whose
 * body is a remembered kind 1 instance sharing the same item and callbacks. Kind 1 resolves a
 * ShareImageViewModel from the current ViewModelStoreOwner and remembers a nav controller and a
 * nullable selection state. It builds a NavHost whose start route is "purchase" from a
 * PurchaseNavBuilder, launches a FlowCollectSuspendLambda tied to the view model and the selection
 * state, and renders a section driven by PurchaseStepAction over that state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;

import com.norrebex.gradient.photo.model.ViralItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseContent implements Function2 {

    public final int kind;

    public final ViralItem item;

    public final ViralItemFragment callbacks;

    public PurchaseContent(ViralItem item, ViralItemFragment callbacks, int kind) {
        this.kind = kind;
        this.item = item;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object target, Object flagsValue) {
        Unit unit;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) target;
                int intValue = (Integer) flagsValue;
                // When the low two flag bits equal 2, inputs are unchanged and the group may be
                // skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Remembering the lambda lets recompositions reuse the inner kind 1 instance.
                    ComposableSection.render(false, ComposableLambdaKt.rememberComposableLambda(2064250941, true, new PurchaseContent(this.item, this.callbacks, 1), composer, 54), composer, 48);
                } else {
                    // When the check fails, only composer.skipToGroupEnd() runs and no content is emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) target;
                int intValue = (Integer) flagsValue;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.lifecycle.ViewModelStoreOwner ownerFor = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    // Without an owner, the failure is reported and null is returned, so nothing
                    // is emitted.
                    if (ownerFor == null) {
                        Logger3.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    } else {
                        androidx.lifecycle.viewmodel.CreationExtras extras = CameraUtils.defaultCreationExtras(ownerFor);
                        ShareImageViewModel vm = (ShareImageViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(LogFactory.of(ShareImageViewModel.class), ownerFor, null, null, extras, composer, 0, 0);
                        androidx.navigation.NavHostController startCaptureTransitions = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composer, 8);
                        // Each rememberedValue call reads the next slot, so the three remember
                        // blocks below must keep this order across recompositions.
                        Object rememberedIndex = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Only the first composition sees the empty sentinel; the state is then
                        // created once and kept.
                        if (rememberedIndex == empty) {
                            rememberedIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedIndex);
                        }
                        androidx.compose.runtime.MutableState selectedIndex = (androidx.compose.runtime.MutableState) rememberedIndex;
                        PurchaseDestination[] destinations = PurchaseDestination.values();
                        // The non-short-circuit | makes every changedInstance call run and record
                        // its input; with || later calls would be skipped and slot use would
                        // shift.
                        boolean changed = composer.changedInstance(this.item) | composer.changedInstance(startCaptureTransitions) | composer.changedInstance(vm) | composer.changedInstance(this.callbacks);
                        Object navBuilder = composer.rememberedValue();
                        // The builder is rebuilt when any of the four inputs changes, so the graph
                        // never captures stale instances.
                        if (changed || navBuilder == empty) {
                            navBuilder = new PurchaseNavBuilder(this.item, startCaptureTransitions, vm, this.callbacks);
                            composer.updateRememberedValue(navBuilder);
                        }
                        androidx.navigation.compose.NavHostKt.NavHost(startCaptureTransitions, "purchase", null, null, null, null, null, null, null, (Function1) navBuilder, composer, 0, 508);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object effect = composer.rememberedValue();
                        // The effect lambda is recreated only when the view model instance
                        // changes.
                        if (vmChanged || effect == empty) {
                            effect = new FlowCollectSuspendLambda(vm, selectedIndex, null, 1);
                            composer.updateRememberedValue(effect);
                        }
                        // With Unit as key the effect launches once per composition lifetime and
                        // is not restarted when the remembered lambda is replaced.
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
                        // The step action reads the same selection state the launched effect
                        // writes.
                        ComposableSection.render(false, ComposableLambdaKt.rememberComposableLambda(-1468316353, true, new PurchaseStepAction(selectedIndex, 1), composer, 54), composer, 48);
                    }
                } else {
                    // Skipping leaves the previously emitted content in place.
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
