/*
 * Compares packed long keys and mirrors a chain of TraceNode objects into nested android.os.Trace
 * sections.
 */
package unnamed;

import android.os.Trace;

import java.util.concurrent.atomic.AtomicReference;

public abstract class TraceSections {
    /**
     * A key carries a float in its high 32 bits and flags in bits 0 and 1. Bit 0 set sorts first.
     * After that, bit 1 set sorts first unless either float is negative, and otherwise floats
     * ascend. For example, floats 1.0 and 2.0 with bit 1 only on the first give -1.
     */
    public static final int compareFlagged(long first, long second) {
        if (isFirstFlagSet(first) != isFirstFlagSet(second)) {
            return isFirstFlagSet(first) ? -1 : 1;
        }
        int areaComparison = (int) Math.signum(extractFloat(first) - extractFloat(second));

        if (Math.min(extractFloat(first), extractFloat(second)) < 0f
                || isSecondFlagSet(first) == isSecondFlagSet(second)) {
            return areaComparison;
        }

        return isSecondFlagSet(first) ? -1 : 1;
    }

    public static final float extractFloat(long longValue) {
        return Float.intBitsToFloat((int) (longValue >> 32));
    }

    public static final boolean isFirstFlagSet(long longValue) {
        return (longValue & 1) != 0;
    }

    public static final boolean isSecondFlagSet(long longValue) {
        return (longValue & 2) != 0;
    }

    public static void beginNested(TraceNode node) {
        // Recursion climbs to the root or to the first node owned by another thread and opens that
        // node's name and label there. It then opens one label per level on the way back,
        // outermost first.
        boolean noParent = isOtherThread(node) || node.parent == null;
        if (noParent) {
            Trace.beginSection(node.name);
            beginSection(node);
            return;
        }
        beginNested(node.parent);
        beginSection(node);
    }

    /**
     * Ends sections in the reverse of beginNested, one per level from the innermost and two at the
     * stop node, keeping Trace's last-in-first-out order on this thread.
     */
    public static void endNested(TraceNode node) {
        boolean noParent = isOtherThread(node) || node.parent == null;
        if (noParent) {
            Trace.endSection();
            Trace.endSection();
            return;
        }
        Trace.endSection();
        endNested(node.parent);
    }

    public static boolean isOtherThread(TraceNode node) {
        Thread currentThread = Thread.currentThread();
        return node.thread != currentThread;
    }

    public static void beginSection(TraceNode node) {
        String name = node.label;
        AtomicReference threadStateRegistry = ThreadStateRegistry.registry;
        // Labels longer than 127 characters are cut to 127, the most Trace accepts.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
