/*
 * Three named phases with fixed declaration order NONE, FIRST, BOTH.
 */
package unnamed;

public enum SelectionPhase {
    NONE,   // 0
    FIRST,  // 1
    BOTH    // 2
}
