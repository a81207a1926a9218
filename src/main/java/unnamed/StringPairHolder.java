/*
 * Passes its two strings unchanged to StringPairBase and adds nothing.
 */
package unnamed;

public final class StringPairHolder extends StringPairBase {
    public StringPairHolder(String str, String str2) {
        super(str, str2);
    }
}
