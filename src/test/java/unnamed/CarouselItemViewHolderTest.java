/*
 * Checks that a video carousel card built by FeedAdapter gives its video view the bound item's
 * path as a Uri. A cache holding a frame under that path and the card's layout id set up the
 * adapter. The adapter creates a holder for that layout, the holder binds a CarouselItem carrying
 * the path, and the test reads the video view's videoUri.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedItemType;
import com.norrebex.gradient.photo.widget.ScalableVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The video carousel's card (item_feed_carousel_video). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselItemViewHolderTest {

    @Test
    public void videoCardPlaysTheItemsPath() {
        Context context = RuntimeEnvironment.getApplication();
        String path = "https://example.com/card.mp4";
        LruBitmapCache cache = new LruBitmapCache(4);
        // The 4x4 frame is stored under the same path the item carries below.
        cache.put(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), path);
        int type = LayoutResourceIds.item_feed_carousel_video;
        // The item list stays empty because the holder is created and bound directly, not through
        // the adapter's list.
        FeedAdapter adapter = new FeedAdapter(context, type, new ArrayList(), cache, new WeakReference<>(null));
        CarouselItemViewHolder holder = (CarouselItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), type);

        holder.bindItem(new CarouselItem(Collections.singletonMap("en", "Card"), null, FeedItemType.DEFAULT, path, null,
                Collections.emptyList(), null, null, "mask", "feature", false, false));
        // Uri.parse on the same string gives an equal Uri, so a holder that parsed the item's path
        // passes.
        assertEquals(Uri.parse(path), ((ScalableVideoView) holder.binding.fifthView).videoUri);
    }
}
