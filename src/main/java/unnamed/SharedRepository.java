package unnamed;

/**
 * The shared repository that AppGraph holds for LazyValueSupplier (22). Its one caller only takes
 * it from AppGraph and hands it on; no caller reads a member of it.
 */
public final class SharedRepository {
}
