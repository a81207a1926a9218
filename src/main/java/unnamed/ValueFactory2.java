/*
 * Ignores the registry argument and, on each call, wraps the FileSerializer in a new
 * IndexedComponent, passing 2 as the first argument.
 */
package unnamed;

public final class ValueFactory2 implements ComponentFactory {
    public final FileSerializer delegate;

    public ValueFactory2(FileSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Component create(ComponentRegistry loader) {
        return new IndexedComponent(2, delegate);
    }
}
