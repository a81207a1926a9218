/*
 * Wraps a decoder IllegalStateException, naming the decoder in the message (null when no info is
 * given). It keeps MediaCodec's error code when the cause is a CodecException, and 0 otherwise.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends DecoderException {
    public final int errorCode;

    public DecoderFailedException(
            IllegalStateException cause, DecoderInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause, 0);
        boolean isCodecException = cause instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        errorCode = isCodecException ? ((MediaCodec.CodecException) cause).getErrorCode() : 0;
    }
}
