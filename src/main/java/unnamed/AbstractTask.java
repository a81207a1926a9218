/*
 * Base for runnable units of work that also act as a RecomposerHost.
 */
package unnamed;

public abstract class AbstractTask implements RecomposerHost {
    public abstract void run();
}
