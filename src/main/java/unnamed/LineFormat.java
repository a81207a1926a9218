/*
 * Immutable newline and indent settings, checked when they are built. DEFAULT uses empty strings
 * and does not break on newline.
 */
package unnamed;

public final class LineFormat {
  public static final LineFormat DEFAULT = new LineFormat("", "", false);

  public final String newline;
  public final String indent;
  public final boolean breakOnNewline;

  static {
    new LineFormat("\n", "  ", true);
  }

  public LineFormat(String newline, String indent, boolean breakOnNewline) {
    // The newline may contain only carriage returns and line feeds, and may be empty: "\r\n"
    // passes, " \n" fails through Logger3.g and a throw.
    if (!newline.matches("[\r\n]*")) {
      Logger3.g("Only combinations of \\n and \\r are allowed in newline.");
      throw null;
    }
    // The indent may contain only spaces and tabs, e.g. "  " or "\t".
    if (!indent.matches("[ \t]*")) {
      Logger3.g("Only combinations of spaces and tabs are allowed in indent.");
      throw null;
    }
    this.newline = newline;
    this.indent = indent;
    this.breakOnNewline = breakOnNewline;
  }
}
