/*
 * Request body for already-encoded form fields, written as name=value pairs joined by '&', with
 * the form-urlencoded content type. writeContent handles both writing and measuring. When
 * counting, it encodes into a throwaway buffer and returns its size. Otherwise it writes into the
 * sink's buffer and returns 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
    public static final MediaType2 CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        MediaTypeCompanion companion = MediaType2.Companion;
        CONTENT_TYPE = MediaTypeParser.parse("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
        this.encodedNames = OkUtil.immutableCopy(encodedNames);
        this.encodedValues = OkUtil.immutableCopy(encodedValues);
    }

    @Override // unnamed.RequestBody
    public final long contentLength() {
        // The whole body is encoded in memory just to measure it, so the length always equals what
        // writeTo produces.
        return writeContent(null, true);
    }

    @Override // unnamed.RequestBody
    public final MediaType2 contentType() {
        return CONTENT_TYPE;
    }

    @Override // unnamed.RequestBody
    public final void writeTo(ByteSink sink) {
        writeContent(sink, false);
    }

    public final long writeContent(ByteSink sink, boolean countBytes) {
        Buffer2 buffer;
        if (countBytes) {
            buffer = new Buffer2();
        } else {
            buffer = sink.buffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        // The loop count comes from encodedNames, so encodedValues must have at least as many
        // entries.
        for (int i = 0; i < size; i++) {
            // Byte 38 ('&') goes before every pair except the first, and byte 61 ('=') separates
            // each name from its value. For example, names [a, b] and values [1, 2] give
            // "a=1&b=2", which is 7 bytes.
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        if (countBytes) {
            long byteCount = buffer.size;
            // The scratch buffer is cleared after its size is read, because only the byte count is
            // needed.
            buffer.clear();
            return byteCount;
        }
        return 0L;
    }
}
