/*
 * Declares a contract for preparing a sized surface from inputs, applying a filter, and reporting
 * per-input sizes, strides and keys.
 */
package unnamed;

public interface Encoder {
   SizedSurface prepare(IntSize[] inputBlobs, MeasureScope2 outputBlobs, int[] width1, int height, int channels1);

   void applyFilter(int inputBuffer, int[] inputBufferChannelOffset, int[] inputBufferRow, MeasureScope2 inputBufferCol);

   int getSize(IntSize x);

   int getStride(IntSize inputIndex);

   long computeKey(int inputIndex, int outputIndex, int outputNumOfChannels, boolean usedChannels);
}
