/*
 * Interface only: implementations take size, bitrate and frame rate through configure and setters,
 * move sample data through ByteBuffer read and write calls, and report state through isRunning and
 * getPosition; no call order is enforced here.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MediaSink {

    Object getInputBuffer();
    Object getOutputBuffer();
    int getSampleSize(int a, int b);
    int getPosition();
    void queueFrame(long pts, long dts, int flags);
    void readSample(ByteBuffer buffer, int index);
    void selectTrack(int i);
    void setBitrate(int i);
    void setFrameRate(int fps);
    void writeSample(ByteBuffer buffer, int index);
    void setCropRegion(int h, int w);
    boolean isRunning();
    void setScale(int h, int w);

    void configure(int width, int height, int bitrate, int fps, int i);
    void start();
    void flush();
    Object getOutputFormat();
    int encodeFrame(int a, int b, int c);
}
