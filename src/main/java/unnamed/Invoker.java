package unnamed;

public interface Invoker {
    static ScreenController applyDefault(Invoker invoker, BaseMask mask) {
        // Passes null as the argument.
        return invoker.apply(mask, null);
    }

    ScreenController apply(BaseMask mask, Object argument);
}
