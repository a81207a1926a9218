package unnamed;

/**
 * Abstract TaskScope that adds no members of its own.
 */
public abstract class TextureSetter implements TaskScope {}
