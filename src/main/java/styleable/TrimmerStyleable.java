package styleable;

import com.norrebex.persona.R;

/** VideoTrimmerView's styled attributes (index 0: video_trimmer_mode). */
public final class TrimmerStyleable {
    private TrimmerStyleable() {
    }

    public static int[] videoTrimmerView = R.styleable.VideoTrimmerView;
}
