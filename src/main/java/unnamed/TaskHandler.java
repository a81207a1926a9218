package unnamed;

/**
 * The data type the image loader's network fetcher takes (a URI). Only its class is read, as the
 * type a fetcher factory is registered for.
 */
public final class TaskHandler {
}
