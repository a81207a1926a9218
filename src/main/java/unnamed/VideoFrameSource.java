/*
 * Video frame access: frame count and frame rate, current frame and frame buffer as LiveData, and
 * seeking by frame index.
 */
package unnamed;

public interface VideoFrameSource {
    int getFrameCount();

    androidx.lifecycle.LiveData getCurrentFrame();

    androidx.lifecycle.LiveData getFrameBuffer();

    int getFrameRate();

    int seekToFrame(int i);
}
