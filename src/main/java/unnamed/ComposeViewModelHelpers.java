/*
 * Provides two composable entry points that follow the same restart-group pattern: open a group,
 * skip the body when the inputs are unchanged and the composer allows skipping, then close the
 * group and register a function that replays the call with the same arguments.
 * provideCompositionLocals offers packItem under three composition locals and renders a remembered
 * lambda that wraps contentSlot and descriptor. provideViewModel resolves an EditorViewModel from
 * the current store owner, gives it a holder for the content slot, and renders the slot with the
 * view model's state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

public abstract class ComposeViewModelHelpers {

    public static final void provideCompositionLocals(final PackItem packItem, final ContentSlot contentSlot, final ComposableLambdaImpl descriptor, Composer composer, final int i) {
        composer.startRestartGroup(233973821);
        // Skipped when neither input changed and the composer allows skipping
        if ((((composer.changedInstance(packItem) ? 4 : 2) | i | (composer.changedInstance(contentSlot) ? 32 : 16)) & 147) != 146 || !composer.getSkipping()) {
            // The same packItem is supplied to all three locals, so content below reads a single
            // object through whichever local it asks for.
            Indices.provide(new FilterSource[]{EnvironmentAccessor.local.provide(packItem), LifecycleOwnerLocal.local.provide(packItem), SavedStateOwnerLocal.local.provide(packItem)}, FlowUtils2.rememberFlow(1808964477, new CompositionLambda(3, contentSlot, descriptor), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart function holds the original arguments, so a later recomposition of this
            // scope calls the method again with the same inputs.
            scope.updateScope(new ProviderRestartFunction(packItem, contentSlot, descriptor, i, 2));
        }
    }

    public static final void provideViewModel(final ContentSlot contentSlot, final ComposableLambdaImpl descriptor, Composer composer, final int i) {
        composer.startRestartGroup(832919318);
        int i2 = (composer.changedInstance(contentSlot) ? 4 : 2) | i | (composer.changedInstance(descriptor) ? 32 : 16);
        // changedInstance adds 4 or 2 for contentSlot and 32 or 16 for descriptor. If neither
        // changed and i adds nothing, i2 is 18 and 18 & 19 is 18, so the body may be skipped. If
        // contentSlot changed, i2 is 20 and 20 & 19 is 16, so the body runs.
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            // The initializer function is created once and kept in the slot table, so later
            // recompositions reuse the same instance.
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                obj = new ResultMapper(17);
                composer.updateRememberedValue(obj);
            }
            Function1 function1 = (Function1) obj;
            ViewModelStoreProvider viewModelStoreContentOrNull = EnvironmentAccessor.resolveFrom(composer);
            // With no owner the method closes the restart group itself before returning, which
            // keeps groups balanced; this path registers no restart scope.
            if (viewModelStoreContentOrNull == null) {
                Logger3.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                composer.endRestartGroup();
                return;
            }
            kotlin.reflect.KClass orCreateKotlinClass = LogFactory.kotlinClass(EditorViewModel.class);
            ViewModelInitializerBuilder viewModelInitializerBuilder = new ViewModelInitializerBuilder();
            viewModelInitializerBuilder.add(LogFactory.kotlinClass(EditorViewModel.class), function1);
            // Creation extras come from the owner when it supplies defaults, and
            // NullReturningTransform.INSTANCE is used otherwise.
            EditorViewModel resolve = (EditorViewModel) ViewModelResolver.resolve(orCreateKotlinClass, viewModelStoreContentOrNull, viewModelInitializerBuilder.build(), viewModelStoreContentOrNull instanceof ViewModelStoreOwnerWithExtras ? ((ViewModelStoreOwnerWithExtras) viewModelStoreContentOrNull).getDefaultViewModelCreationExtras() : NullReturningTransform.INSTANCE, composer);
            // Each run that is not skipped replaces the holder, so the view model always refers to
            // the latest contentSlot.
            resolve.slotHolder = new ContentSlotHolder(contentSlot);
            // The flags are moved into the slots of the callee's parameters. For i2 = 18, (18 <<
            // 6) & 896 is 128 and 18 & 112 is 16, so 144 is passed.
            contentSlot.render(resolve.state, descriptor, composer, ((i2 << 6) & 896) | (i2 & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiCaseFunction2(contentSlot, descriptor, i, 9));
        }
    }
}
