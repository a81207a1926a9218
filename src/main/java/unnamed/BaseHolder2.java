/*
 * Abstract ViewHolderBase subtype that adds no fields or methods of its own.
 */
package unnamed;

public abstract class BaseHolder2 extends ViewHolderBase {}
