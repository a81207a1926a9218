/*
 * Turns a capture-flag integer into pipe-joined names, testing bit 4 first, then bit 1, then bit
 * 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CaptureFlags {

    public static void joinCaptureFlags(final int captureFlags) {
        List<String> captureFlagStrings = new ArrayList<>();
        // Example: flags 5 gives IMAGE_CAPTURE|PREVIEW; bits other than 1, 2 and 4 add nothing.
        if ((captureFlags & 4) != 0) {
            captureFlagStrings.add("IMAGE_CAPTURE");
        }

        if ((captureFlags & 1) != 0) {
            captureFlagStrings.add("PREVIEW");
        }

        if ((captureFlags & 2) != 0) {
            captureFlagStrings.add("VIDEO_CAPTURE");
        }
        String.join("|", captureFlagStrings);
    }

}
