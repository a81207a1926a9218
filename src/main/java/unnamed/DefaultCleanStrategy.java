/*
 * Answers false for every file, so no file is ever selected.
 */
package unnamed;

import java.io.File;

/** Keeps every log file. */
public final class DefaultCleanStrategy implements FileMatcher {
    @Override
    public final boolean matches(File pathname) {
        return false;
    }
}
