package unnamed;

/**
 * Metadata of one submitted camera request, as request listeners receive it: a value by key, or
 * the given default where the request does not carry that key.
 */
public interface ModelData {
    Object get(Object key, Object defaultValue);

    Object getValue(Object key);
}
