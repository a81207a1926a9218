package unnamed;

/**
 * Interface constant that exposes the shared RenderDefaults singleton to any type implementing or
 * referencing this interface.
 */
public interface SharedDefaults3 {
    public static final RenderDefaults DEFAULT =
            RenderDefaults.INSTANCE;
}
