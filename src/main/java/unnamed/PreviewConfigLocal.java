/*
 * Provides preview settings through a composition local and turns the current settings into a
 * FlingHandler that is remembered across recompositions until the settings object changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PreviewConfigLocal {
    /**
     * With no provider above, the value comes from the computed default factory, evaluated when
     * the local is read.
     */
    public static final ProvidableCompositionLocal LocalPreviewConfig =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(new DispatchFunction(2));

    /**
     * Returns null when the local yields no settings; it must be called during composition.
     */
    public static final FlingHandler rememberPreviewConfig(Composer $composer) {
        $composer.startReplaceGroup(282942128);
        PreviewSettings settings = (PreviewSettings) $composer.consume(LocalPreviewConfig);
        if (settings == null) {
            // The replace group must be closed on the early return as well, or the composer's
            // group stack would be left unbalanced.
            $composer.endReplaceGroup();
            return null;
        }
        boolean changed = $composer.changed(settings);
        Object remembered = $composer.rememberedValue();
        // Create a new handler when the settings changed or nothing is cached yet
        if (changed || remembered == Composer.Companion.getEmpty()) {
            FlingHandler created = new FlingHandler(settings.density, settings.size, settings.edgeEffects,
                    settings.redrawSignal);
            $composer.updateRememberedValue(created);
            remembered = created;
        }
        FlingHandler handler = (FlingHandler) remembered;
        $composer.endReplaceGroup();
        return handler;
    }

}
