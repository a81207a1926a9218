/*
 * Holds the providers for one screen's dependencies, all built from the same component and from
 * this object. Each of the 18 providers wraps a LifecycleDispatcher2 with its own id, 0 to 17, and
 * the shared second number 5, in ScopedSingletonProvider.wrap. Fifteen are stored as fields, and
 * three are set as delegates of the ServiceBinder fields.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenDependencies {
    public final SessionStore host;
    public final Provider lazyFirst;
    public final Provider lazySecond;
    public final Provider lazyThird;
    public final Provider lazyFourth;
    public final Provider lazySixth;
    public final Provider lazyNinth;
    public final Provider lazyTenth;
    public final Provider lazyNinth2;
    public final Provider lazyNinth3;
    public final Provider lazyNinth4;

    public final Provider lazyDependency5;
    public final Provider lazyDependency6;
    public final Provider lazyDependency7;
    public final Provider lazyDependency9;

    public final ServiceBinder listenerSetE;
    public final ServiceBinder listenerSetF;
    public final ServiceBinder listenerSetG;

    public final Provider lazyDependency0;

    public ScreenDependencies(CameraPipeComponent component, SessionStore host) {
        this.host = host;
        // Each LifecycleDispatcher2 receives this before the constructor finishes. Fields assigned
        // on later lines are still null at that point, so if a provider were resolved during
        // construction, reordering these lines would change what it sees.
        this.lazyFirst = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 2, 5));
        this.lazySecond = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 1, 5));
        this.lazyThird = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 4, 5));
        // The three ServiceBinder fields are created before any provider needs them. Their
        // delegates are attached later through setDelegate, so each binder exists from here on,
        // but without a delegate until its setDelegate line runs.
        this.listenerSetE = new ServiceBinder(21, false);
        this.listenerSetF = new ServiceBinder(21, false);
        this.listenerSetG = new ServiceBinder(21, false);
        this.lazyFourth = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 9, 5));
        ServiceBinder.setDelegate(this.listenerSetG, ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 8, 5)));
        ServiceBinder.setDelegate(this.listenerSetF, ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 7, 5)));
        this.lazyNinth = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 10, 5));
        this.lazyTenth = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 11, 5));
        this.lazyNinth2 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 6, 5));
        this.lazyNinth3 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 5, 5));
        ServiceBinder.setDelegate(this.listenerSetE, ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 3, 5)));
        this.lazyNinth4 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 13, 5));
        this.lazySixth = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 14, 5));
        this.lazyDependency5 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 12, 5));
        this.lazyDependency6 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 15, 5));
        this.lazyDependency7 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 17, 5));
        this.lazyDependency9 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 16, 5));
        this.lazyDependency0 = ScopedSingletonProvider.wrap(new LifecycleDispatcher2(component, this, 0, 5));
    }
}
