package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A fragment's own lazy producer; kind 8 is ShareAppDialog's, which returns the dialog itself (the
 * owner a `by viewModels()` delegate reads). ShareAppDialog never reads the lazy it builds.
 */
public final class FragmentLazyInitializer implements Function0 {
    public final int kind;
    public final Object fragment;

    public FragmentLazyInitializer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
