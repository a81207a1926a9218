/*
 * Expands an eight-character code into a twelve-character one by the UPC-E to UPC-A rule: the
 * first character and an optional eighth are kept, and the six in between are spread out with
 * zeros according to the last of those six.
 */
package unnamed;

public abstract class CodeFormatter extends BaseFormatter {
    public static final int[] sourceIndices = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public static final int[][] indexTable = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    public static String formatCode(String code) {
        // Copies characters 1 to 6, so code needs at least seven characters or getChars throws;
        // for example "01234503" becomes "0" + "12" + "0" + "0000" + "345" + "3", that is
        // "012000003453".
        char[] digits = new char[6];
        code.getChars(1, 7, digits, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(code.charAt(0));
        switch (digits[5]) {
            case '0':
            case '1':
            case '2':
                result.append(digits, 0, 2);
                result.append(digits[5]);
                result.append("0000");
                result.append(digits, 2, 3);
                break;
            case '3':
                result.append(digits, 0, 3);
                result.append("00000");
                result.append(digits, 3, 2);
                break;
            case '4':
                result.append(digits, 0, 4);
                result.append("00000");
                result.append(digits[4]);
                break;
            default:
                result.append(digits, 0, 5);
                result.append("0000");
                result.append(digits[5]);
                break;
        }
        if (code.length() >= 8) {
            result.append(code.charAt(7));
        }
        return result.toString();
    }
}
