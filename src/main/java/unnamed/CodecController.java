/*
 * Declares the contract for driving a codec: lifecycle calls, parameter updates from a Bundle, and
 * two forms of input queuing, with all behaviour left to implementers.
 */
package unnamed;

import android.os.Bundle;

public interface CodecController {
    void flush();
    void release();
    void queueSegment(int indexList, int offset, int size, long presentationTimeUs);
    void setParameters(Bundle params);
    void queueBuffer(int index, CryptoBuffer buffer, long presentationTimeUs, int flags);
    void start();
    void shutdown();
}
