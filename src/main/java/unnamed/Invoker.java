package unnamed;

public interface Invoker {
    static ScreenController applyDefault(Invoker invoker, FullImageDuoMask mask) {
        // Passes null as the argument.
        return invoker.apply(mask, null);
    }

    ScreenController apply(FullImageDuoMask mask, Object argument);
}
