/*
 * Four reset steps, in ordinal order FORM, DETAILS, BLOAT, RESTORE.
 */
package unnamed;

public enum ResetStep {
    FORM,
    DETAILS,
    BLOAT,
    RESTORE
}
