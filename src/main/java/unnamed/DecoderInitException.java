/*
 * Exception that records the MIME type, whether a secure decoder was required, optional decoder
 * info and a diagnostic string when a decoder fails to start.
 */
package unnamed;

/** Thrown when a decoder fails to initialize. */
public final class DecoderInitException extends Exception {

  public final String mimeType;

  public final boolean secureDecoderRequired;

  public final DecoderInfo mediaCodecInfo;

  public final String diagnosticInfo;

  public DecoderInitException(
      Format2 format,
      DecoderQueryError cause,
      boolean secureDecoderRequired,
      int errorCode) {
    // The message joins the error code and the format, and the decoder info stays null. The
    // diagnostic suffix encodes the sign: errorCode -3 gives ..._neg_3, while 3 gives ..._3.
    this(
        "Decoder init failed: [" + errorCode + "], " + format,
        cause,
        format.sampleMimeType,
        secureDecoderRequired,
        /* decoderInfo= */ null,
        "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
  }

  public DecoderInitException(
      String message,
      Throwable cause,
      String mimeType,
      boolean secureDecoderRequired,
      DecoderInfo mediaCodecInfo,
      String diagnosticInfo) {
    super(message, cause);
    this.mimeType = mimeType;
    this.secureDecoderRequired = secureDecoderRequired;
    this.mediaCodecInfo = mediaCodecInfo;
    this.diagnosticInfo = diagnosticInfo;
  }
}
