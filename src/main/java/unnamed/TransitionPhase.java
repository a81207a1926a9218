/*
 * Enum of three transition phases, NONE, START and END, in that ordinal order.
 */
package unnamed;

public enum TransitionPhase {
    NONE,
    START,
    END
}
