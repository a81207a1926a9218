package unnamed;

/**
 * Single-method conversion to an object, suspending (the input is the continuation; PhotoOwner.load).
 */
public interface Converter {
    Object convert(kotlin.coroutines.Continuation input);
}
