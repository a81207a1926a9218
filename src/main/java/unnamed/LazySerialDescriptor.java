/*
 * An InputVisitor that forwards kind, element count, element lookups, names, annotations and
 * serial name to a delegate produced by the supplied function through a Lazy. isNullable, isInline
 * and getAnnotations are answered locally with false, false and an empty list. Calling those three
 * therefore never runs the builder, while every other method does on first use.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Delegates to a descriptor that is built lazily
public final class LazySerialDescriptor implements InputVisitor {
    /**
     * getDelegate reads the built descriptor through getValue, which is where the builder actually
     * runs.
     */
    public final Lazy lazyDelegate;

    /**
     * @param function Builder for serial descriptor. Will be called only on first demand.
     */
    public LazySerialDescriptor(Function0 function) {
        this.lazyDelegate = LazyFactory.lazy(function);
    }

    public final InputVisitor getDelegate() {
        // The cast assumes the builder returns an InputVisitor; anything else fails here with
        // ClassCastException on first use.
        return (InputVisitor) lazyDelegate.getValue();
    }

    @Override
    public final boolean isNullable() {
        // Fixed at false without consulting the delegate, even if the built descriptor reports
        // otherwise.
        return false;
    }

    @Override
    public final int getElementIndex(String str) {
        return getDelegate().getElementIndex(str);
    }

    @Override
    public final ParameterException getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int n) {
        return getDelegate().getElementName(n);
    }

    @Override
    public final List getElementAnnotations(int n) {
        return getDelegate().getElementAnnotations(n);
    }

    @Override
    public final List getAnnotations() {
        // The descriptor-level annotations are always empty, whereas the element annotations still
        // come from the delegate.
        return EmptyList.INSTANCE;
    }

    @Override
    public final InputVisitor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final boolean isInline() {
        // Fixed at false, just as isNullable is, so the builder is never triggered by this call.
        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }
}
