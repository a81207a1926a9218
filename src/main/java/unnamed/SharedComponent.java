package unnamed;

/**
 * The shared app component that AppUtils hands out as a Provider and AppGraph holds for
 * LazyValueSupplier (20). Its callers only create it and pass it on; none reads a member of it.
 */
public final class SharedComponent {

    public static SharedComponent create() {
        return new SharedComponent();
    }
}
