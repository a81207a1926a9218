package unnamed;

/**
 * The shared controller that AppGraph holds for LazyValueSupplier (its default branch). Its one
 * caller only takes it from AppGraph and hands it on; no caller reads a member of it.
 */
public final class SharedController {
}
