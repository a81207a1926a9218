package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A {@link ThreadLocal} holding one US-locale {@link SimpleDateFormat} per thread,
 * built from the pattern's text.
 */
public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {

  public final DatePattern pattern;

  public DateFormatThreadLocal(DatePattern pattern) {
    this.pattern = pattern;
  }
  
  @Override
  public final SimpleDateFormat initialValue() {
    // SimpleDateFormat instances are not thread-safe, so each thread gets its own. The US locale
    // keeps output independent of the device locale.
    return new SimpleDateFormat(pattern.text, Locale.US);
  }
}
