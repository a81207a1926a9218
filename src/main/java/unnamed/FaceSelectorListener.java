package unnamed;

/**
 * What FaceSelectorView tells when a tap picks a different face box. Its one callback was inlined at
 * the call site, which casts the listener to its holder (SessionStore kind 25) and acts there.
 */
public interface FaceSelectorListener {
}
