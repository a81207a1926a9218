package styleable;

import com.norrebex.persona.R;

/** VideoTrimmerView's styled attributes (index 0: video_trimmer_mode), and VideoRangeView's. */
public final class TrimmerStyleable {
    private TrimmerStyleable() {
    }

    public static final int[] videoTrimmerView = R.styleable.VideoTrimmerView;

    public static final int[] VideoRangeView = R.styleable.VideoRangeView;
}
