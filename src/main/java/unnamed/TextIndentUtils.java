/*
 * Static multi-line string helpers. One indents every line, one strips the indent that all
 * non-blank lines share, and one strips leading whitespace plus a "|" margin. The last two split
 * the input into lines, drop the first and last lines when blank, and join the survivors with
 * LineJoiner into a StringBuilder sized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextIndentUtils extends TextUtilsBase {
    public TextIndentUtils() {
        super(0);
    }

    /**
     * Each line of the result comes from the StringTransform built with four spaces over the
     * SequenceSource of the input. Lines are joined with "\n", with empty prefix and postfix and
     * no limit (-1).
     */
    public static String indentLines(String self) {
        return kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.map(new SequenceSource(5, self), new StringTransform("    ", 7)), "\n", "", "", -1, "...", null);
    }

    /**
     * Example: "\n    a\n      b\n" splits into "", "    a", "      b", "". The smallest indent is
     * 4, the blank first and last lines are dropped, and the result is "a\n  b".
     */
    public static String removeCommonIndent(String self) {
        List lines = StringSplitter.lines(self);
        ArrayList arrayList = new ArrayList();
        // Blank lines are left out of the minimum, so an empty inner line cannot force the shared
        // indent to zero.
        for (Object obj : lines) {
            if (!StringSplitter.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            String line = (String) arrayList.get(position);
            position++;
            int lineLength = line.length();
            int indent = 0;
            // Index of the first non-whitespace character, or -1 if there is none
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!HexUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            // A line with no non-whitespace character counts its whole length as its indent.
            if (indent == -1) {
                indent = line.length();
            }
            arrayList2.add(Integer.valueOf(indent));
        }
        Iterator it3 = arrayList2.iterator();
        Comparable comparable;
        // With no non-blank lines the minimum stays null and becomes 0 below, so nothing is cut.
        if (!it3.hasNext()) {
            comparable = null;
        } else {
            comparable = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable next = (Comparable) it3.next();
                if (comparable.compareTo(next) > 0) {
                    comparable = next;
                }
            }
        }
        Integer num2 = (Integer) comparable;
        int intValue = num2 != null ? num2.intValue() : 0;
        int length = self.length();
        lines.size();
        // Used to recognise the last line, which, like the first, is dropped when blank.
        int lastIndex = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : lines) {
            int nextIndex = index + 1;
            // index can only be negative after int overflow past Integer.MAX_VALUE lines.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj;
            String substring;
            // Inner blank lines are kept and cut like the others; only a blank first or last line
            // maps to null and is skipped.
            if (index != 0 && index != lastIndex || !StringSplitter.isBlank(str)) {
                if (intValue < 0) {
                    Preconditions.illegalArgument(Messages.format(intValue, "Requested character count ", " is less than zero."));
                    return null;
                }
                int cut = str.length();
                // The cut is min(indent, line length), so an inner blank line shorter than the
                // shared indent becomes empty instead of throwing.
                if (intValue <= cut) {
                    cut = intValue;
                }
                substring = str.substring(cut);
            } else {
                substring = null;
            }
            if (substring != null) {
                arrayList3.add(substring);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length);
        LineJoiner.appendJoined(arrayList3, sb);
        return sb.toString();
    }

    /**
     * Example: "   |foo" has its first non-whitespace at 3, starts with "|" there and becomes
     * "foo". "  bar" has no margin and is kept unchanged.
     */
    public static String trimMarginPrefix(String self) {
        // The margin must be non-blank, or argumentError is called and null returned.
        if (!StringSplitter.isBlank("|")) {
            List lines = StringSplitter.lines(self);
            int length = self.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object obj : lines) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                String str = (String) obj;
                if (index != 0 && index != lastIndex || !StringSplitter.isBlank(str)) {
                    int lineLength = str.length();
                    int i = 0;
                    while (true) {
                        if (i >= lineLength) {
                            i = -1;
                            break;
                        }
                        if (!HexUtils.isWhitespace(str.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                    String substring;
                    // An all-whitespace line (i == -1), or one whose first non-whitespace text is
                    // not "|", keeps its original text.
                    if (i == -1 || !StringUtils.startsWithAt(i, str, "|", false)) {
                        substring = null;
                    } else {
                        substring = str.substring("|".length() + i);
                    }
                    if (substring != null) {
                        str = substring;
                    }
                } else {
                    // A blank first or last line becomes null so it is not added.
                    str = null;
                }
                if (str != null) {
                    arrayList.add(str);
                }
                index = nextIndex;
            }
            StringBuilder sb = new StringBuilder(length);
            LineJoiner.appendJoined(arrayList, sb);
            return sb.toString();
        }
        Logger3.argumentError("marginPrefix must be non-blank string.");
        return null;
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public TextIndentUtils(int i) {
        super(0);
    }
}
