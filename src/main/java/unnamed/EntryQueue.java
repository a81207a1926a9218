/*
 * Keeps a MeasuredCache of keyframes keyed by an int. enqueue builds a Keyframe from the given
 * value and the default spring, stores it under that key and returns it.
 */
package unnamed;

public final class EntryQueue {
    public int delayMs = 300;
    public final MeasuredCache currentQueues;

    public EntryQueue() {
        MeasuredCache fallback = Fallbacks.DEFAULT;
        this.currentQueues = new MeasuredCache();
    }

    public final Keyframe enqueue(Float priority, int consolePrefix) {
        Keyframe keyframe = new Keyframe(priority, MotionDefaults2.DefaultSpring);
        this.currentQueues.put(consolePrefix, keyframe);
        return keyframe;
    }
}
