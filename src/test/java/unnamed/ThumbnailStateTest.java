package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The video trimmer's thumbnails (ThumbnailState.requestThumbnails, the trimmers' frame strip): the frames evenly over
 * the asked range (the whole video when none is asked), each at the strip's frame for its time, with the time one
 * covers and the length they cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThumbnailStateTest {

    @Test
    public void thumbnailsTakeTheStripsFramesEvenlyOverTheAskedRange() {
        List<Bitmap> frames = new ArrayList<>();
        for (int i = 0; i < 10; i++) frames.add(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        ThumbnailState state = new ThumbnailState(RuntimeEnvironment.getApplication());
        List<Object> answer = new ArrayList<>();
        kotlin.jvm.functions.Function3<List<Bitmap>, Long, Long, kotlin.Unit> callback = (thumbnails, each, length) -> {
            List<Integer> indices = new ArrayList<>();
            for (Bitmap thumbnail : thumbnails) indices.add(frames.indexOf(thumbnail));
            answer.add(Arrays.asList(indices, each, length));
            return kotlin.Unit.INSTANCE;
        };

        state.requestThumbnails(0L, 50, 5, null, null, callback);
        state.frameStrip = new FrameStrip(frames, 90L, 1000L);
        state.requestThumbnails(0L, 50, 5, null, null, callback);
        // 900 ms lies past the strip's ten frames of 90 ms: the last frame stands for it.
        state.requestThumbnails(0L, 50, 5, 500, 1000, callback);

        assertEquals(Arrays.asList(
                Arrays.asList(new ArrayList<Integer>(), 0L, 0L),
                Arrays.asList(Arrays.asList(0, 2, 4, 6, 8), 200L, 1000L),
                Arrays.asList(Arrays.asList(5, 6, 7, 8, 9), 100L, 500L)), answer);
    }
}
