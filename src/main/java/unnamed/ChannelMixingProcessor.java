/*
 * Remixes audio channels with a matrix chosen by the input channel count. configure validates the
 * format and looks up a matrix for its channel count, rejecting a count with no matrix registered.
 * queueInput then mixes each whole input frame into a new output buffer sized for the output
 * format.
 */
package unnamed;

import android.util.SparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

/** Applies the mixing matrix registered for the input channel count. */
public final class ChannelMixingProcessor extends BaseProcessor {
  /**
   * Keyed by input channel count. An entry for the count must exist before configure, and
   * queueInput relies on that entry too.
   */
  public final SparseArray<MixingMatrix> mixingMatrices;

  public ChannelMixingProcessor() {
    mixingMatrices = new SparseArray<>();
  }

  @Override
  public final AudioFormatInfo configure(AudioFormatInfo audioFormat) throws UnhandledFormatException {
    if (!AudioBufferUtils.isValidConfig(audioFormat)) {
      throw new UnhandledFormatException(audioFormat);
    }
    MixingMatrix mixingMatrix = mixingMatrices.get(audioFormat.channelCount);
    if (mixingMatrix == null) {
      // A valid format whose channel count has no registered matrix is rejected here, not during
      // queueInput.
      throw new UnhandledFormatException(
          "No mixing matrix set for input channel count="
              + audioFormat.channelCount
              + ". Please call"
              + " putChannelMixingMatrix() with the appropriate matrix.",
          audioFormat);
    }
    // An identity matrix yields AudioFormatInfo.NOT_SET instead of a new format. Otherwise only
    // the channel count changes; sample rate and encoding carry over.
    return mixingMatrix.identity
        ? AudioFormatInfo.NOT_SET
        : new AudioFormatInfo(audioFormat.sampleRate, mixingMatrix.outputChannelCount, audioFormat.encoding);
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    MixingMatrix mixingMatrix = mixingMatrices.get(inputFormat.channelCount);
    Objects.requireNonNull(mixingMatrix);
    // Counts whole frames by integer division. For example, 400 bytes at 4 bytes per frame is 100
    // frames, which needs a 200-byte output buffer at 2 bytes per output frame.
    int sourceFrameCount = inputBuffer.remaining() / inputFormat.bytesPerFrame;
    ByteBuffer buffer = replaceOutputBuffer(outputFormat.bytesPerFrame * sourceFrameCount);
    // Writes into the replaced output buffer; the flip after it sets the limit to the written end
    // and the position to 0, so the mix can be read.
    AudioBufferUtils.applyMatrixMix(
        inputBuffer,
        inputFormat,
        buffer,
        outputFormat,
        mixingMatrix,
        sourceFrameCount,
        false);
    ((Buffer) buffer).flip();
  }

}
