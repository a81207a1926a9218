package unnamed;

/** The empty companion object of a Kotlin enum. */
public final class EnumCompanion {
}
