/*
 * Navigation command that carries the screen to switch to.
 */
package unnamed;

public final class Replace implements NavigationCommand {
    public final KeyedValue screen;

    public Replace(KeyedValue keyedValue) {
        this.screen = keyedValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Replace)) {
            return false;
        }
        // Screens are compared by reference, not with equals.
        return this.screen == ((Replace) obj).screen;
    }

    public final int hashCode() {
        // Throws NullPointerException when screen is null.
        return this.screen.hashCode();
    }

    public final String toString() {
        return "Replace(screen=" + this.screen + ")";
    }
}
