/*
 * Input stream that wraps a source and holds a list of checks. Each read form passes straight to
 * the source, and when data came back and the list is not empty, it throws the exception built by
 * GlHelper.i from the list's iterator. close goes through the checks first and closes the source
 * only once the whole list has been walked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedInputStream extends FilterBaseInputStream {

  public static final int INITIAL_COUNT;

  static {
    INITIAL_COUNT = 0;
  }

  public final ArrayList checks;

  /**
   * The caller's list object itself is stored, so later changes to that list affect later reads
   * and close.
   */
  public GuardedInputStream(InputStream source, ArrayList checks) {
    super(source);
    this.checks = checks;
  }

  @Override
  public final void close() {
    ArrayList checks = this.checks;
    int count = checks.size();
    int id = 0;
    while (id < count) {
      Object item = checks.get(id);
      id++;
      // The first non-null check calls Assertions.f, and close returns without closing the source.
      if (item != null) {
        Assertions.f();
        return;
      }
      try {
        throw null;
      } catch (Throwable caught) {}
    }
    try {
      super.close();
    } catch (Throwable caught) {
      // Any Throwable from closing the source, checked or not, is rethrown without being wrapped.
      throw rethrowUnchecked(caught);
    }
  }

  @Override
  public final int read() throws IOException {
    int value = in.read();
    // End of stream (-1) is returned as normal even when checks exist; only a successful read
    // triggers the check.
    if (value != -1) {
      Iterator iterator = checks.iterator();
      if (iterator.hasNext()) {
        throw GlHelper.i(iterator);
      }
    }
    return value;
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    int result = in.read(buffer);
    if (result != -1) {
      Iterator iterator = checks.iterator();
      if (iterator.hasNext()) {
        throw GlHelper.i(iterator);
      }
    }
    return result;
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    int result = in.read(buffer, offset, length);
    if (result != -1) {
      Iterator iterator = checks.iterator();
      if (iterator.hasNext()) {
        throw GlHelper.i(iterator);
      }
    }
    return result;
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
