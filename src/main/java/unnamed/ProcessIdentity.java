/*
 * Holds a static HashMap cache that is empty when the class loads. Class initialization also reads
 * this process's UID and PID.
 */
package unnamed;

import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ProcessIdentity {

    public static final HashMap cache;

    static {
        new HashSet(Arrays.asList("native", "unity"));
        cache = new HashMap();
        ViewAndTextUtils.concatWithSeparators(Process.myUid(), Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}
