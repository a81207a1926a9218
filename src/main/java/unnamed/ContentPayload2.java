/*
 * Read-only contract for a piece of inserted content: its source, flags, clip data and platform
 * ContentInfo form.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload2 {

    int getSource();

    int getFlags();

    ContentInfo toContentInfo();

    ClipData getClip();
}
