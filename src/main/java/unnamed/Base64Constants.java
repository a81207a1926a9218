/*
 * Holds the standard Base64 alphabet (A to Z, a to z, 0 to 9, plus and slash) as the byte array
 * standardAlphabet, filled once by the static initializer through ByteSequences.fromText.
 */
package unnamed;

public abstract class Base64Constants {

    public static final byte[] standardAlphabet;

    static {
        ByteSequenceCompanion companion = ByteSequenceCompanion.instance;
        standardAlphabet =
                ByteSequences.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                        .data;
        ByteSequences.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
