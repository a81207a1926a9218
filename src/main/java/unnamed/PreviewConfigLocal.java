package unnamed;

public abstract class PreviewConfigLocal {
    public static final FunctionBackedAdapter LocalPreviewConfig =
            new FunctionBackedAdapter(new DispatchFunction(2));

    /**
     * Returns null when no PreviewSettings is provided. Otherwise it reuses the cached
     * FlingHandler until the settings object changes. Every return path calls p(false) to pair
     * with W.
     */
    public static final FlingHandler rememberPreviewConfig(zp4 $composer) {
        $composer.W(282942128);
        PreviewSettings settings = (PreviewSettings) $composer.j(LocalPreviewConfig);
        if (settings == null) {
            $composer.p(false);
            return null;
        }
        boolean changed = $composer.f(settings);
        Object remembered = $composer.L();
        // Create a new handler when the settings changed or nothing is cached yet
        if (changed || remembered == ex1.a) {
            FlingHandler created = new FlingHandler(settings.density, settings.size, settings.edgeEffects,
                    settings.redrawSignal);
            $composer.g0(created);
            remembered = created;
        }
        FlingHandler handler = (FlingHandler) remembered;
        $composer.p(false);
        return handler;
    }

}
