/*
 * IOException that records whether content was malformed and a dataType code; both factories set
 * dataType to 1, and getMessage appends both fields to the base message.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException
{
    public final int dataType;
    public final boolean contentIsMalformed;
    
    public MalformedContentException(String str, final Throwable t, final boolean contentIsMalformed, final int dataType) {
        super(str, t);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
    
    public static MalformedContentException createMalformed(final RuntimeException t, final String str) {
        return new MalformedContentException(str, t, true, 1);
    }
    
    public static MalformedContentException createNotMalformed(final String str) {
        return new MalformedContentException(str, null, false, 1);
    }
    
    @Override
    public String getMessage() {
        // A null base message yields only the braces part, e.g. "{contentIsMalformed=false,
        // dataType=1}"; otherwise a space separates the two parts.
        String str = super.getMessage();
        if (str != null) {
            str += " ";
        }
        return new StringBuilder(str != null ? str : "").append("{contentIsMalformed=").append(this.contentIsMalformed).append(", dataType=").append(this.dataType).append("}").toString();
    }
}
