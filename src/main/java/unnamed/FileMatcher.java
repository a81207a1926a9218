/*
 * Decides whether a given file is accepted.
 */
package unnamed;

import java.io.File;

public interface FileMatcher {
  boolean matches(File pathname);

}
