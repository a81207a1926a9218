package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Utility class for UTF-8 encoding and decoding.
 */
public abstract class Utf8Util {

    /**
     * Shared by both decoder settings so malformed and unmappable bytes are both reported as
     * errors instead of being replaced.
     */
    public static final CodingErrorAction reportAction = CodingErrorAction.REPORT;

    /**
     * Decodes a buffer of bytes to a UTF-8 string and restores the buffer position afterwards.
     *
     * @param buffer bytes to decode
     * @return decoded string
     * @throws CodedException if the bytes are not valid UTF-8
     */
    public static String decodeUtf8(ByteBuffer buffer) throws CodedException {
        Charset charset = Charset.forName("UTF8");
        CharsetDecoder decoder = charset.newDecoder();
        // With REPORT, invalid input throws CharacterCodingException, which is turned into
        // CodedException below rather than producing replacement characters.
        decoder.onMalformedInput(reportAction);
        decoder.onUnmappableCharacter(reportAction);
        try {
            ((Buffer) buffer).mark();
            // Decoding consumes bytes from the current position to the limit; mark and reset put
            // the position back so the caller can read the bytes again. On failure reset is
            // skipped.
            String result = decoder.decode(buffer).toString();
            ((Buffer) buffer).reset();
            return result;
        } catch (CharacterCodingException ex) {
            throw new CodedException(1007, ex);
        }
    }

    /**
     * Encodes a string to UTF-8 bytes.
     *
     * @param string string to encode
     * @return byte array, or null if the encoding is not supported
     */
    public static byte[] encodeUtf8(String string) {
        try {
            return string.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            ErrorReporter2.report(e);
            return null;
        }

    }
}
