package unnamed;

/** Maps a slider's progress (0..max) onto a filter parameter's range: start + range * progress / max. */
public final class ProgressMath {
    private ProgressMath() {
    }

    public static float scale(float range, int progress, float max, float start) {
        return start + range * progress / max;
    }
}
