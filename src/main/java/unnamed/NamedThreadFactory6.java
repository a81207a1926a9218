/*
 * Creates threads through a wrapped factory and renames each one with a fixed prefix plus a number
 * drawn from a shared counter object.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory6 implements ThreadFactory {
    public final ConstantValue counter;
    public final ThreadFactory delegate;
    public final String namePrefix;

    public NamedThreadFactory6(ThreadFactory delegate, String namePrefix, ConstantValue counter) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counter;
    }

    @Override  // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        // incrementAndGet returns the new value, so a counter starting at 0 gives 1 to the first
        // thread; that string goes to StringPadding.padStart with width 2.
        thread.setName(this.namePrefix + StringPadding.padStart(2, String.valueOf(ConstantValue.counterUpdater.incrementAndGet(this.counter))));
        return thread;
    }
}
