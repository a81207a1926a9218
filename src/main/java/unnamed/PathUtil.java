/*
 * Joins and normalizes byte-encoded paths that may use forward slashes or backslashes. resolve
 * returns a rooted child untouched; otherwise it concatenates base, separator and child and passes
 * the buffer to normalize. normalize consumes that buffer, rebuilds the root, splits on either
 * separator and rejoins the kept segments with one separator kind. The static block must build the
 * shared SLASH and BACKSLASH constants before any method compares against them.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtil {
  public static final ImmutableBytes SLASH;
  public static final ImmutableBytes BACKSLASH;
  public static final ImmutableBytes ANY_SLASH;
  public static final ImmutableBytes DOT;
  public static final ImmutableBytes DOT_DOT;

  static {
    // Reads the empty constant so its class is initialized first.
    ImmutableBytes empty = ImmutableBytes.EMPTY;
    SLASH = TaggedDispatcher.fromText("/");
    BACKSLASH = TaggedDispatcher.fromText("\\");
    ANY_SLASH = TaggedDispatcher.fromText("/\\");
    DOT = TaggedDispatcher.fromText(".");
    DOT_DOT = TaggedDispatcher.fromText("..");
  }

  /**
   * The separator comes from the base, else the child, else the platform default; base "a/b" with
   * child "c" gives the buffer "a/b/c". An empty base gets no separator, so only the child is
   * normalized.
   */
  public static final FilePath resolve(FilePath $this$resolve, FilePath child, boolean normalize) {
    child.getClass();
    if (getRootLength(child) != -1 || child.volume() != null) {
      return child;
    }
    ImmutableBytes separator = rootOf($this$resolve);
    if (separator == null) {
      separator = rootOf(child);
      if (separator == null) {
        separator = pathSeparatorOf(FilePath.DIRECTORY_SEPARATOR);
      }
    }
    ByteQueue builder = new ByteQueue();
    builder.write($this$resolve.bytes);
    if (builder.size > 0L) {
      builder.write(separator);
    }
    builder.write(child.bytes);
    return normalize(builder, normalize);
  }

  /**
   * Returns whichever separator kind appears anywhere in the path, checking "/" first, so "a\b/c"
   * yields SLASH; null means the path contains no separator.
   */
  public static final ImmutableBytes rootOf(FilePath $this$rootOf) {
    ImmutableBytes bytes = $this$rootOf.bytes;
    ImmutableBytes separator = SLASH;
    int i = ImmutableBytes.positionOf(bytes, separator);
    if (i != -1) {
      return separator;
    }
    bytes = $this$rootOf.bytes;
    separator = BACKSLASH;
    i = ImmutableBytes.positionOf(bytes, separator);
    return i != -1 ? separator : null;
  }

  /**
   * Length of the root prefix, or -1 for none: "/x" gives 1, a single leading backslash gives 1,
   * "\\srv\share" gives 5 (the next backslash after the server, or the whole length if there is
   * none), and "C:\x" gives 3 for an ASCII drive letter. "C:x" and an empty path give -1.
   */
  public static final int getRootLength(FilePath $this$rootLength) {
    ImmutableBytes bytes = $this$rootLength.bytes;
    if (bytes.size() == 0) {
      return -1;
    } else {
      byte first = bytes.byteAt(0);
      if (first == 0x2F) {
        return 1;
      } else {
        first = bytes.byteAt(0);
        if (first == 0x5C) {
          if (bytes.size() > 2 && bytes.byteAt(1) == (int)'\\') {
            ImmutableBytes backslash = BACKSLASH;
            backslash.getClass();
            int nextSlash = bytes.indexOf(2, backslash.rawBytes());
            return nextSlash == -1 ? bytes.size() : nextSlash;
          } else {
            return 1;
          }
        } else {
          return bytes.size() > 2 && bytes.byteAt(1) == (int)':' && bytes.byteAt(2) == (int)'\\'
              && ('a' <= (char)bytes.byteAt(0) && '{' > (char)bytes.byteAt(0)
              || 'A' <= (char)bytes.byteAt(0) && '[' > (char)bytes.byteAt(0)) ? 3 : -1;
        }
      }
    }
  }

  public static final FilePath normalize(ByteQueue $this$normalize, boolean normalize) {
    ByteQueue result = new ByteQueue();
    ImmutableBytes leadingSlash = null;
    int leadingSlashCount = 0;
    // Consumes every leading separator, recording the kind of the first one and how many there
    // were.
    while (true) {
      ImmutableBytes slash = SLASH;
      slash.getClass();
      if (!$this$normalize.rangeEquals(0L, slash, slash.size())) {
        slash = BACKSLASH;
        slash.getClass();
        if (!$this$normalize.rangeEquals(0L, slash, slash.size())) {
          break;
        }
      }
      byte b = $this$normalize.readByte();
      if (leadingSlash == null) {
        leadingSlash = separatorFromByte(b);
      }
      ++leadingSlashCount;
    }
    boolean windowsUncPath;
    // Two or more leading separators, the first a backslash, mark a UNC path whose doubled prefix
    // must survive.
    if (leadingSlashCount >= 2 && ObjectUtils.areEqual(leadingSlash, BACKSLASH)) {
      windowsUncPath = true;
    } else {
      windowsUncPath = false;
    }
    ImmutableBytes anySlash = ANY_SLASH;
    // A UNC prefix is written back as two separators; any other run of leading separators
    // collapses to one, so "///a" becomes "/a".
    if (windowsUncPath) {
      leadingSlash.getClass();
      result.write(leadingSlash);
      result.write(leadingSlash);
    } else if (leadingSlashCount > 0) {
      leadingSlash.getClass();
      result.write(leadingSlash);
    } else {
      // A relative path takes its separator from its first separator byte, or the platform default
      // when it has none.
      long nextSlash = $this$normalize.indexOfElement(anySlash);
      if (leadingSlash == null) {
        if (nextSlash == -1L) {
          leadingSlash = pathSeparatorOf(FilePath.DIRECTORY_SEPARATOR);
        } else {
          leadingSlash = separatorFromByte($this$normalize.getByte(nextSlash));
        }
      }
      // With backslash separators a drive letter and colon become the root: "C:\x" moves "C:\"
      // into the result, while "C:x" moves only "C:".
      if (ObjectUtils.areEqual(leadingSlash, BACKSLASH) && $this$normalize.size >= 2L) {
        if ($this$normalize.getByte(1L) == (int)':') {
          char driveLetter = (char)$this$normalize.getByte(0L);
          if ('a' <= driveLetter && '{' > driveLetter || 'A' <= driveLetter && '[' > driveLetter) {
            if (nextSlash == 2L) {
              result.transferFrom($this$normalize, 3L);
            } else {
              result.transferFrom($this$normalize, 2L);
            }
          }
        }
      }
    }
    // Any root written above, drive prefixes included, makes the path count as rooted for the ".."
    // rules below.
    boolean startsWithSlash = result.size > 0L;
    ArrayList segmentList = new ArrayList();
    ImmutableBytes dot;
    while (true) {
      boolean exhausted = $this$normalize.exhausted();
      dot = DOT;
      if (exhausted) {
        break;
      }
      long nextSlash = $this$normalize.indexOfElement(anySlash);
      ImmutableBytes segment;
      if (nextSlash == -1L) {
        segment = $this$normalize.readBytes($this$normalize.size);
      } else {
        segment = $this$normalize.readBytes(nextSlash);
        $this$normalize.readByte();
      }
      ImmutableBytes dotDot = DOT_DOT;
      // ".." directly under a root is dropped, so "/../a" gives "/a". When normalizing, it removes
      // the last segment if the path is rooted or that segment is not "..", but a UNC path keeps
      // its first segment; otherwise, as in "../../a" or without normalize, the ".." is kept.
      if (ObjectUtils.areEqual(segment, dotDot)) {
        if (startsWithSlash && segmentList.isEmpty()) {
          continue;
        } else if (normalize && (startsWithSlash || !segmentList.isEmpty() && !ObjectUtils.areEqual(ListUtils.lastOf(segmentList), dotDot))) {
          if (!windowsUncPath || segmentList.size() != 1) {
            kotlin.collections.CollectionsKt.removeLastOrNull(segmentList);
          }
          continue;
        }
        segmentList.add(segment);
      } else if (!ObjectUtils.areEqual(segment, dot) && !ObjectUtils.areEqual(segment, ImmutableBytes.EMPTY)) {
        segmentList.add(segment);
      }
    }
    // Separators go only between segments because any root is already in result.
    int count = segmentList.size();
    int index = 0;
    while (index < count) {
      int i = index++;
      if (i > 0) {
        result.write(leadingSlash);
      }
      result.write((ImmutableBytes) segmentList.get(i));
    }
    // A path that reduces to nothing, such as "a/.." when normalizing, becomes ".".
    if (result.size == 0L) {
      result.write(dot);
    }
    return new FilePath(result.readBytes(result.size));
  }

  /**
   * Maps 0x2F ("/") to SLASH and 0x5C ("\") to BACKSLASH; any other byte is reported through
   * ErrorReporter and yields null.
   */
  public static final ImmutableBytes separatorFromByte(byte $this$separatorFromByte) {
    int i = $this$separatorFromByte;
    if (i != 0x2F) {
      if (i == 0x5C) {
        return BACKSLASH;
      } else {
        ErrorReporter.report(ViewAndTextUtils.concatIntAndString(i, "not a directory separator: "));
        return null;
      }
    } else {
      return SLASH;
    }
  }

  /**
   * String form of separatorFromByte; here it maps FilePath.DIRECTORY_SEPARATOR onto the shared
   * constants, with the same report-and-null result for anything else.
   */
  public static final ImmutableBytes pathSeparatorOf(String $this$pathSeparatorOf) {
    if (ObjectUtils.areEqual($this$pathSeparatorOf, "/")) {
      return SLASH;
    } else if (ObjectUtils.areEqual($this$pathSeparatorOf, "\\")) {
      return BACKSLASH;
    } else {
      ErrorReporter.report(StringUtils.concat("not a directory separator: ", $this$pathSeparatorOf));
      return null;
    }
  }
}
