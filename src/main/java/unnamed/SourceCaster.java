package unnamed;

/**
 * Casts a value to the source type the implementer reads.
 */
public interface SourceCaster {
    Object castToSource(Object value);
}
