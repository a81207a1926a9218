package unnamed;

import com.norrebex.gradient.photo.model.ViralItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The kind at construction decides the content: 0 wraps a kind-1 instance in a section, and any
 * other value renders the purchase flow.
 */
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
                zp4 composer = (zp4) target;
                int intValue = (Integer) flagsValue;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    ComposableSection.render(false, ComposableLambdas.of(2064250941, new PurchaseContent(this.item, this.callbacks, 1), composer), composer, 48);
                } else {
                    // When the check fails, only composer.R() runs and no content is emitted.
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                zp4 composer = (zp4) target;
                int intValue = (Integer) flagsValue;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    ViewModelStoreProvider ownerFor = EnvironmentAccessor.resolveFrom(composer);
                    // Without an owner, the error is reported and invoke returns null instead of
                    // Unit.
                    if (ownerFor == null) {
                        Logger3.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    } else {
                        androidx.lifecycle.viewmodel.CreationExtras extras = CameraUtils.defaultCreationExtras(ownerFor);
                        ShareImageViewModel vm = (ShareImageViewModel) ViewModelResolver.resolve(LogFactory.of(ShareImageViewModel.class), ownerFor, null, extras, composer);
                        PackListState startCaptureTransitions = ControllerFactory.create(new PackCollectorB[0], composer);
                        Object rememberedIndex = composer.L();
                        EmptyMarker empty = SharedDefaults.defaultConfig;
                        // The selected-index state is created only on the first pass, when L()
                        // returns the shared empty marker, and is stored after that.
                        if (rememberedIndex == empty) {
                            rememberedIndex = MutableStateFactory.create(null);
                            composer.g0(rememberedIndex);
                        }
                        ValueSink2 selectedIndex = (ValueSink2) rememberedIndex;
                        PurchaseDestination[] destinations = PurchaseDestination.$VALUES;
                        // Uses | rather than || so h runs for all four inputs on every pass.
                        boolean changed = composer.h(this.item) | composer.h(startCaptureTransitions) | composer.h(vm) | composer.h(this.callbacks);
                        Object navBuilder = composer.L();
                        // Rebuilds the navigation builder when any input changed or nothing is
                        // stored yet.
                        if (changed || navBuilder == empty) {
                            navBuilder = new PurchaseNavBuilder(this.item, startCaptureTransitions, vm, this.callbacks);
                            composer.g0(navBuilder);
                        }
                        // The flow starts at the "purchase" destination.
                        NavigationHosts.render(startCaptureTransitions, "purchase", null, null, null, null, null, null, (Function1) navBuilder, composer, 0);
                        boolean vmChanged = composer.h(vm);
                        Object effect = composer.L();
                        // The effect lambda is rebuilt only when vm changes; the effect itself is
                        // keyed on Unit.INSTANCE.
                        if (vmChanged || effect == empty) {
                            effect = new FlowCollectSuspendLambda(vm, selectedIndex, null, 1);
                            composer.g0(effect);
                        }
                        Defaults.launchEffect(composer, Unit.INSTANCE, (Function2) effect);
                        ComposableSection.render(false, ComposableLambdas.of(-1468316353, new PurchaseStepAction(selectedIndex, 1), composer), composer, 48);
                    }
                } else {
                    composer.R();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
