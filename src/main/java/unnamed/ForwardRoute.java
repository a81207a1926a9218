/*
 * A navigation command carrying one screen value; equality, hash code and string form all depend
 * only on that screen, so two ForwardRoute objects built from equal screens compare equal and hash
 * alike.
 */
package unnamed;

public final class ForwardRoute implements NavigationCommand {
    public final KeyedValue screen;

    public ForwardRoute(KeyedValue screen) {
        this.screen = screen;
    }

    @Override
    public String toString() {
        return "Forward(screen=" + this.screen + ')';
    }

    @Override
    public int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForwardRoute)) return false;
        ForwardRoute otherRoute = (ForwardRoute) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.screen, otherRoute.screen);
    }
}
