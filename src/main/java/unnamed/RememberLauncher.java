/*
 * Composable helper that returns a remembered ResultLauncher tied to an activity result registry.
 * It finds a registry owner from a composition local or, failing that, by unwrapping the Context
 * chain. If none exists, it logs and returns null. The returned launcher and its LauncherHolder
 * are created once and kept, while the registration callback and RememberedLauncher are rebuilt
 * when their inputs change. Remembered values are read and written in a fixed order, which must
 * stay the same across compositions.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class RememberLauncher {
    public static final ResultLauncher rememberLauncherForActivityResult(
            ComposeContext contracts,
            Function1 onResult,
            ComposeRuntime composer
    ) {
        // The result for contracts is unused; only onResult's state is kept, as input.
        ComposerChecks.rememberUpdatedState(contracts, composer);
        StateHolder input = ComposerChecks.rememberUpdatedState(onResult, composer);
        Object name$iv = composer.rememberedValue();
        Object empty = ComposeSentinels.EMPTY;
        if (name$iv == empty) {
            name$iv = new LambdaHolder(15);
            composer.updateRememberedValue(name$iv);
        }
        // The key comes from ComposeUtils.resolveString, with the remembered LambdaHolder as its
        // factory.
        String key = (String) ComposeUtils.resolveString(
                new Object[0],
                (Function0) name$iv,
                composer
        );
        ResultRegistryOwner current = (ResultRegistryOwner)
                composer.consume(ResultRegistryOwnerLocal.defaultPipeline);
        // Each branch opens a replace group with its own key, and composer.end(false) closes
        // whichever one was opened.
        if (current != null) {
            composer.startReplaceGroup(1213379439);
        } else {
            composer.startReplaceGroup(1213380307);
            // Unwrap the context chain until a registry owner is found
            Context context0;
            // Walks base contexts while the context is a ContextWrapper and stops at the first one
            // that is a registry owner.
            for (context0 = (Context) composer.consume(AndroidContextLocal.mutableLocal);
                    context0 instanceof ContextWrapper; context0 = ((ContextWrapper) context0).getBaseContext()) {
                if (context0 instanceof ResultRegistryOwner) {
                    current = (ResultRegistryOwner) context0;
                    break;
                }
            }
        }

        composer.end(false);
        if (current == null) {
            Logger2.error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            return null;
        } else {
            ResultRegistry registry = current.getActivityResultRegistry();
            name$iv = composer.rememberedValue();
            if (name$iv == empty) {
                name$iv = new LauncherHolder();
                composer.updateRememberedValue(name$iv);
            }

            LauncherHolder launcherHolder = (LauncherHolder) name$iv;
            name$iv = composer.rememberedValue();
            if (name$iv == empty) {
                name$iv = new ResultLauncher(launcherHolder);
                composer.updateRememberedValue(name$iv);
            }

            ResultLauncher returnedLauncher = (ResultLauncher) name$iv;
            // The non-short-circuit | runs every check; any change creates a new
            // RegistrationLambda from the current holder, registry, key, contracts and input.
            boolean invalid$iv$iv = composer.changedInstance(launcherHolder)
                    | composer.changedInstance(registry)
                    | composer.changed(key)
                    | composer.changedInstance(contracts)
                    | composer.changed(input);
            Object value$iv = composer.rememberedValue();
            if (invalid$iv$iv || value$iv == empty) {
                composer.updateRememberedValue(value$iv = new RegistrationLambda(launcherHolder, registry, key, contracts, input, 0));
            }

            Function1 updatedCallback = (Function1) value$iv;
            // RememberedLauncher is remade only when registry, key or contracts change, not when
            // onResult changes.
            invalid$iv$iv = composer.changed(registry) | composer.changed(key) | composer.changed(contracts);
            value$iv = composer.rememberedValue();
            if (invalid$iv$iv || value$iv == empty) {
                composer.updateRememberedValue(value$iv = new RememberedLauncher(updatedCallback));
            }

            // The same ResultLauncher object comes back on each composition, since it was
            // remembered once around launcherHolder.
            return returnedLauncher;
        }
    }
}
