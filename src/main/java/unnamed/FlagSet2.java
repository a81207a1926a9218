/*
 * Holds an atomic bit set. setFlag ORs a flag in with a compare-and-set retry loop and returns
 * early if any bit of the flag is already set.
 */
package unnamed;

public abstract class FlagSet2 implements TargetHolder {

    public final AtomicBits flags = new AtomicBits(0);

    public final boolean hasFlag(int flag) {

        return (flags.get() & flag) != 0;
    }

    public final void setFlag(int flag) {
        int oldValue, newValue;

        do {
            oldValue = flags.get();

            if((oldValue & flag) != 0) {
                return;
            }

            newValue = oldValue | flag;
        } while(!flags.compareAndSet(oldValue, newValue));
    }

}
