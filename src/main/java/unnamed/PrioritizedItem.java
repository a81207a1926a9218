/*
 * ResultMapper5 extended with an enabled flag and an integer priority.
 */
package unnamed;

public interface PrioritizedItem extends ResultMapper5 {
    boolean isEnabled();
    int getPriority();
}
