/*
 * Two-valued mode, EXACT or INEXACT; no behavior is attached here.
 */
package unnamed;

public enum PrecisionMode {
    EXACT,
    INEXACT
}
