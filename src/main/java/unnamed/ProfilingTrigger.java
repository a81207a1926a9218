/*
 * A value object wrapping one int trigger code. Equality compares the code alone, hashCode XORs it
 * with 1000003, and toString puts the code between "ProfilingTrigger{trigger=" and "}".
 */
package unnamed;

public final class ProfilingTrigger extends Trigger {

    public final int trigger;

    public ProfilingTrigger(int n) {
        this.trigger = n;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The argument is cast to ProfilingTrigger for the comparison whenever it is any Trigger.
        if (object instanceof Trigger) {
            Trigger profilingTrigger = (Trigger) object;
            int trigger = this.trigger;
            int trigger2 = ((ProfilingTrigger) profilingTrigger).trigger;
            if (trigger == trigger2) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.trigger ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfilingTrigger{trigger=");
        return Strings2.buildString(this.trigger, "}", sb);
    }
}
