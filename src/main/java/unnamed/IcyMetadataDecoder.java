/*
 * Parses ICY stream metadata from a sample buffer: the bytes are decoded as UTF-8, or as
 * ISO-8859-1 if UTF-8 decoding fails, then scanned for key='value'; pairs, keeping the StreamTitle
 * and StreamUrl values. The raw bytes always travel with the result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SampleParser {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span lines; the lazy groups end each match at the
     * first "';", e.g. StreamTitle='A';StreamUrl='u'; gives two matches.
     */
    public static final Pattern METADATA_ELEMENT = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();

    @Override // unnamed.SampleParser
    public final ParseResult decode(TimedBuffer input, ByteBuffer byteBuffer) {
        CharsetDecoder charsetDecoder = this.latin1Decoder;
        CharsetDecoder charsetDecoder2 = this.utf8Decoder;
        String str = null;
        // Each finally rewinds the buffer and resets its decoder, so the byte copy below starts at
        // position 0 and the decoders can be reused on the next call.
        try {
            str = charsetDecoder2.decode(byteBuffer).toString();
        } catch (CharacterCodingException unused) {
            charsetDecoder2.reset();
            byteBuffer.rewind();
            try {
                str = charsetDecoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException unused2) {
            } finally {
                charsetDecoder.reset();
                byteBuffer.rewind();
            }
        } finally {
            charsetDecoder2.reset();
            byteBuffer.rewind();
        }
        byte[] bArr = new byte[byteBuffer.limit()];
        byteBuffer.get(bArr);
        // Null only when both decoders failed; the entry then has the bytes but no title or URL.
        if (str == null) {
            return new ParseResult(new IcyEntry(bArr, null, null));
        }
        Matcher matcher = METADATA_ELEMENT.matcher(str);
        int i = 0;
        String str2 = null;
        String str3 = null;
        while (matcher.find(i)) {
            String group = matcher.group(1);
            String group2 = matcher.group(2);
            if (group != null) {
                // Keys match case-insensitively, and a repeated key keeps its last value.
                String c = AsciiUtils.lowercase(group);
                c.getClass();
                if (c.equals("streamurl")) {
                    str2 = group2;
                } else if (c.equals("streamtitle")) {
                    str3 = group2;
                }
            }
            i = matcher.end();
        }
        return new ParseResult(new IcyEntry(bArr, str3, str2));
    }
}
