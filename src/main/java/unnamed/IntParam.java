package unnamed;

/**
 * One integer slider parameter of a tool: key and title name it (either may be null), min..max is
 * its range, mid the slider's neutral mark and value where it stands now. The sliders write value
 * back as they move; copy takes a snapshot for the undo history.
 */
public final class IntParam {
    public final String key;
    public final String title;
    public final int min;
    public final int max;
    public final int mid;
    public final int step = 1;
    public int value;

    public IntParam(String key, String title, int min, int max, int mid, int value) {
        this.key = key;
        this.title = title;
        this.min = min;
        this.max = max;
        this.mid = mid;
        this.value = value;
    }

    /** A bare value on the slider's default range 0..100, with no key or title. */
    public IntParam(int value) {
        this(null, null, 0, 100, 0, value);
    }

    public static IntParam copy(IntParam param) {
        return new IntParam(param.key, param.title, param.min, param.max, param.mid, param.value);
    }
}
