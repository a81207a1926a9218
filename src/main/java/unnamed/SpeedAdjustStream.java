/*
 * Holds 16-bit PCM frames for an AudioTimeStretcher and does the sample work it asks for, reading
 * frame counts and phases from config. Samples enter the input buffer through writeSample and
 * leave the output buffer through readSample. In between, the stretcher can downsample, search for
 * the pitch period with the lowest average difference, overlap-add two input spans and interpolate
 * rate-buffer frames. findBestPeriod records the smallest and largest differences, which
 * isRunning, start and flush use to judge whether the period estimate has settled.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SpeedAdjustStream implements MediaSink {
  /**
   * The minPeriodDiff saved by start, which isRunning compares against.
   */
  public int lastSize;
  /**
   * One averaged value per decimated frame, written by setScale and searched by getSampleSize.
   */
  public final short[] downsampled;
  public final AudioTimeStretcher config;
  /**
   * Per-frame average differences of the best and worst periods from the last findBestPeriod.
   */
  public int minPeriodDiff;
  public int maxPeriodDiff;
  /**
   * Buffers are interleaved by channel: frame f, channel c sits at f * channelCount + c.
   */
  public short[] inputBuffer;
  public short[] outputBuffer;
  public short[] rateBuffer;

  /**
   * Each buffer starts with room for overlapFrames frames and grows on demand.
   */
  public SpeedAdjustStream(AudioTimeStretcher config) {
    this.config = config;
    this.downsampled = new short[config.overlapFrames];
    this.inputBuffer = new short[config.overlapFrames * config.channelCount];
    this.outputBuffer = new short[config.overlapFrames * config.channelCount];
    this.rateBuffer = new short[config.overlapFrames * config.channelCount];
  }

  @Override
  public void selectTrack(int position) {
    // Makes room for position more frames after the frames already buffered.
    this.inputBuffer = this.resizeArray(this.inputBuffer, this.config.bufferedFrames, position);
  }

  @Override
  public void setBitrate(int size) {
    this.outputBuffer = this.resizeArray(this.outputBuffer, this.config.outputFrames, size);
  }

  @Override
  public void setFrameRate(int position) {
    this.rateBuffer = this.resizeArray(this.rateBuffer, this.config.finalOutputFrames, position);
  }

  @Override
  public Object getInputBuffer() {
    return this.inputBuffer;
  }

  @Override
  public Object getOutputBuffer() {
    return this.outputBuffer;
  }

  @Override
  public Object getOutputFormat() {
    return this.rateBuffer;
  }

  // Clears the given number of frames in the input buffer.
  @Override
  public void setCropRegion(int position, int period) {
    // position is a sample index, while period counts frames.
    for (int offset = 0; offset < this.config.channelCount * period; ++offset) {
      this.inputBuffer[position + offset] = 0;
    }
  }

  // Averages groups of samples across all channels into the downsampled buffer.
  @Override
  public void setScale(int position, int decimationFactor) {
    short[] inputBuffer = this.inputBuffer;
    // Example: overlapFrames 400, 2 channels and factor 4 give 100 outputs, each the mean of 8
    // samples starting at frame position.
    int frameCount = this.config.overlapFrames / decimationFactor;
    int decimationBase = this.config.channelCount * decimationFactor;
    int startOffset = position * this.config.channelCount;

    for (int i = 0; i < frameCount; ++i) {
      int accumulator = 0;

      for (int j = 0; j < decimationBase; ++j) {
        accumulator += inputBuffer[i * decimationBase + startOffset + j];
      }

      // Integer division truncates toward zero.
      int averageValue = accumulator / decimationBase;

      this.downsampled[i] = (short) averageValue;
    }
  }

  @Override
  public int getSampleSize(int begin, int end) {
    // Searches the downsampled buffer from its start.
    return this.findBestPeriod(this.downsampled, 0, begin, end);
  }

  @Override
  public int encodeFrame(int begin, int itemA, int itemB) {
    // Searches the input buffer at full resolution from frame begin.
    return this.findBestPeriod(this.inputBuffer, begin, itemA, itemB);
  }

  // Writes one frame interpolated between two neighbouring frames of the rate buffer.
  @Override
  public void queueFrame(long itemA, long itemB, int itemC) {
    // The two weights sum to itemB, so the result is a weighted mean of frames itemC and itemC+1,
    // written at frame outputFrames. Example: inputPhase 0, outputPhase 1, itemA 1 and itemB 2
    // give weights 1 and 1, which is their average.
    for (int i = 0; i < this.config.channelCount; ++i) {
      this.outputBuffer[this.config.outputFrames * this.config.channelCount + i] = (short) (int) ((this.rateBuffer[itemC * this.config.channelCount + i] * (
          (long) (
              this.config.inputPhase
                  + 1) * itemB - itemA * this.config.outputPhase) + this.rateBuffer[itemC * this.config.channelCount + i
          + this.config.channelCount] * (itemA * this.config.outputPhase - (long) this.config.inputPhase * itemB)) / ((long) (
          this.config.inputPhase + 1) * itemB - (long) this.config.inputPhase * itemB));
    }
  }

  @Override
  public boolean isRunning() {
    // True only when minPeriodDiff and previousPeriod are nonzero, maxPeriodDiff is at most three
    // times minPeriodDiff, and minPeriodDiff*2 exceeds lastSize*3. Example: min 10, max 25 and
    // last 6 give 25 <= 30 and 20 > 18, so the result is true.
    boolean unsettled = this.minPeriodDiff == 0 || this.config.previousPeriod == 0 || this.maxPeriodDiff > this.minPeriodDiff * 3 || this.minPeriodDiff * 2 <= this.lastSize * 3;
    return !unsettled;
  }

  // Cross-fades from the ramp-down frames to the ramp-up frames into the output buffer.
  @Override
  public void overlapAdd(int frameCount, int channelCount, int outputPosition, int rampDownPosition, int rampUpPosition) {
    short[] outputBuffer = this.outputBuffer;
    short[] inputBuffer = this.inputBuffer;
    for (int channel = 0; channel < channelCount; ++channel) {
      int outputIndex = outputPosition * channelCount + channel;
      int rampUpIndex = rampUpPosition * channelCount + channel;
      int rampDownIndex = rampDownPosition * channelCount + channel;
      // The ramp-up weight is t/frameCount; for example frameCount 4 and t 1 give 3/4 of the
      // ramp-down sample plus 1/4 of the ramp-up sample.
      for (int t = 0; t < frameCount; ++t) {
        int fadingOut = (frameCount - t) * inputBuffer[rampDownIndex];
        outputBuffer[outputIndex] = (short) ((inputBuffer[rampUpIndex] * t + fadingOut) / frameCount);
        outputIndex += channelCount;
        rampDownIndex += channelCount;
        rampUpIndex += channelCount;
      }
    }
  }

  @Override
  public void start() {
    // Keeps the current minimum difference for the next isRunning check.
    this.lastSize = this.minPeriodDiff;
  }

  @Override
  public void flush() {
    // With all three cleared, isRunning reports false until another search runs.
    this.maxPeriodDiff = 0;
    this.minPeriodDiff = this.maxPeriodDiff;
    this.lastSize = this.maxPeriodDiff;
  }

  @Override
  public void writeSample(ByteBuffer byteBuffer, int samplesRead) {
    // samplesRead is in bytes, so half as many 16-bit samples are copied after the buffered
    // frames. The source position is advanced by hand because asShortBuffer keeps its own
    // position.
    byteBuffer.asShortBuffer().get(this.inputBuffer, this.config.bufferedFrames * this.config.channelCount, samplesRead / 2);
    ((Buffer) byteBuffer).position(byteBuffer.position() + samplesRead);
  }

  @Override
  public void readSample(ByteBuffer destBuffer, int samplesReadPerChannel) {
    // Copies samplesReadPerChannel frames from the start of the output buffer.
    destBuffer.asShortBuffer().put(this.outputBuffer, 0, samplesReadPerChannel * this.config.channelCount);

    // Move the destBuffer's position forward by the 16-bit samples written for all channels.
    ((Buffer) destBuffer).position(destBuffer.position() + samplesReadPerChannel * 2 * this.config.channelCount);
  }

  @Override
  public int getPosition() {
    return 2;
  }

  /**
   * Keeps the array when startFrame + newLength frames fit; otherwise grows it to 1.5 times the
   * old frame capacity plus newLength and copies the old samples. Example: capacity 100, start 90
   * and 20 needed give 170 frames.
   */
  public short[] resizeArray(short[] array, int startFrame, int newLength) {
    int arrayCapacity = array.length / this.config.channelCount;
    if (startFrame + newLength <= arrayCapacity) {
      return array;
    } else {
      int newArrayCapacity = arrayCapacity * 3 / 2 + newLength;
      short[] newArray = Arrays.copyOf(array, newArrayCapacity * this.config.channelCount);
      return newArray;
    }
  }

  /**
   * For each period from minPeriod to maxPeriod, sums the absolute differences between period
   * samples from offset and the samples one period later. The lowest sum per period wins.
   * Cross-multiplying replaces division: totalDiff/period < minDiff/bestPeriod becomes
   * totalDiff*bestPeriod < period*minDiff.
   */
  public int findBestPeriod(short[] buffer, int startFrame, int minPeriod, int maxPeriod) {
    int bestPeriod = 0;
    // bestPeriod 0 with minDiff 1 makes the first candidate pass the minimum test; worstPeriod 255
    // with maxDiff 0 lets any positive sum pass the maximum test.
    int worstPeriod = 255;
    int minDiff = 1;
    int maxDiff = 0;

    int offset;
    for (offset = startFrame * this.config.channelCount; minPeriod <= maxPeriod; ++minPeriod) {
      int totalDiff = 0;

      int frameIdx;
      for (frameIdx = 0; frameIdx < minPeriod; ++frameIdx) {
        totalDiff += Math.abs(buffer[offset + frameIdx] - buffer[offset + minPeriod + frameIdx]);
      }

      if (totalDiff * bestPeriod < minPeriod * minDiff) {
        bestPeriod = minPeriod;
        minDiff = totalDiff;
      }

      if (totalDiff * worstPeriod > minPeriod * maxDiff) {
        worstPeriod = minPeriod;
        maxDiff = totalDiff;
      }
    }

    // When minPeriod exceeds maxPeriod, bestPeriod stays 0 and this division throws
    // ArithmeticException.
    this.minPeriodDiff = minDiff / bestPeriod;
    this.maxPeriodDiff = maxDiff / worstPeriod;
    return bestPeriod;
  }
}
