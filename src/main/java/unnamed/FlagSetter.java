package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that sets the given AtomicBoolean to true when it runs, whatever mode it was built
 * with. The flag is held by reference, so the caller sees the change.
 */
public final class FlagSetter implements Runnable {
    public final int mode;
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AtomicBoolean flag = this.flag;
        if (mode == 0) {
            flag.set(true);
        } else {
            flag.set(true);
        }
    }
}
