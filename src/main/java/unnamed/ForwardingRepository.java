/*
 * A t04 that passes every call it overrides to the wrapped delegate, and subclasses cannot change
 * these final forwards. Only u and z reshape results: u copies the delegate's paths into a fresh
 * list before kr1.o runs on it, and z rebuilds entries whose d is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ForwardingRepository extends t04 {
    public final t04 delegate;

    public ForwardingRepository(t04 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final oy5 A(bx7 it) {

        return this.delegate.A(it);

    }

    @Override
    public final at9 D(bx7 path) {

        return this.delegate.D(path);

    }

    @Override
    public final ro9 a(bx7 it) {
        return this.delegate.a(it);
    }

    @Override
    public final void close() {

        this.delegate.close();
    }

    @Override
    public final void d(bx7 source, bx7 it) {

        this.delegate.d(source, it);
    }

    @Override
    public final void k(bx7 it) {

        this.delegate.k(it);
    }

    @Override
    public final void n(bx7 it) {

        this.delegate.n(it);
    }

    @Override
    public final String toString() {


        // Uses the runtime class, so a subclass named Foo prints as Foo(...) with the delegate's
        // own toString inside.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName() + '(' + this.delegate + ')';

    }

    @Override
    public final List u(bx7 source) {
        Iterable paths = (Iterable) this.delegate.u(source);
        ArrayList destination = new ArrayList();

        Iterator iterator = paths.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();


            bx7 path = (bx7) item;

            destination.add(path);

        }

        kr1.o(destination);
        return destination;
    }

    @Override
    public final mp2 z(bx7 source) {

        mp2 entry = this.delegate.z(source);


        // A null entry stays null and an entry with null d is returned as is; otherwise a new mp2
        // is built from the same field values.
        return entry == null ? null : (((bx7) entry.d) == null ? entry : new mp2(entry.b, entry.c, (bx7) entry.d, (Long) entry.e, (Long) entry.f, (Long) entry.g, (Long) entry.h, (Map) entry.i));

    }
}
