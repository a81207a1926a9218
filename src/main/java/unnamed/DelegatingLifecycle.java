/*
 * Overrides x0 to take component g from field b cast to qcd, pass it to qcd.j, and then call the
 * component's x0.
 */
package unnamed;

public abstract class DelegatingLifecycle extends dg0 {
    public DelegatingLifecycle(qcd service) {
        super(service);
    }

    @Override
    public final void x0() {
        ubd component = ((qcd)this.b).g;
        qcd.j(component);
        component.x0();
    }
}
