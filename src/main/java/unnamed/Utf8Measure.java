/*
 * Computes the UTF-8 byte length of a String without encoding it; at class load it also picks
 * Utf8Strategy variant 1 when unsafe array and buffer access are both available and the VM is not
 * Android, otherwise variant 0.
 */
package unnamed;

public abstract class Utf8Measure {
    public static final Utf8Strategy strategy;

    public static final int utf8Length(String string) {
        int count = string.length();

        int i;
        // Skips the leading ASCII run, whose chars each take one byte already counted in count.
        for(i = 0; i < count && string.charAt(i) < 128; ++i) {
        }

        int utf8Length = count;


        while(i < count) {

            char ch = string.charAt(i);
            if (ch < 2048) {
                // (127 - ch) >>> 31 is 1 for ch from 128 to 2047 and 0 for ASCII, adding the
                // second byte; for example ch 200 gives -73, whose sign bit yields 1.
                utf8Length += 127 - ch >>> 31;

                i++;
                continue;
            }

            // At the first char of 2048 or more, the rest of the string is measured in one inner
            // loop and the outer loop then ends.
            int innerUtf8Length = string.length();
            int length = 0;

            char innerCh;
            for(int j = i; j < innerUtf8Length; ++j) {
                innerCh = string.charAt(j);
                if (innerCh < 2048) {
                    length += 127 - innerCh >>> 31;
                } else {
                    // Chars from 2048 up add two bytes beyond the one in count; a surrogate pair
                    // adds 2 for its high char and skips the low one, so the pair totals four
                    // bytes.
                    length += 2;
                    if ('\ud800' <= innerCh && innerCh <= '\udfff') {
                        // A code point below 65536 at a surrogate position means the surrogate is
                        // unpaired, which throws.
                        if (Character.codePointAt(string, j) < 65536) {
                            throw new UnpairedSurrogateException3(j, innerUtf8Length);
                        }

                        ++j;
                    }
                }
            }

            utf8Length = utf8Length + length;
            break;
        }

        // A sum below count means the int wrapped past its maximum; adding 2^32 recovers the true
        // length as a long for the too-long error.
        if (utf8Length >= count) {
            return utf8Length;
        }
        MultiHelper.throwUtf8TooLong(utf8Length + 4294967296L);
        return 0;
    }

    static {
        Utf8Strategy selected;
        if (PlatformInfo.hasUnsafeArrayAccess && PlatformInfo.hasUnsafeBufferAccess && !VmDetector.isAndroid()) {
            selected = new Utf8Strategy(1);
        } else {
            selected = new Utf8Strategy(0);
        }

        strategy = selected;
    }
}
