package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The weekly video paywall: its carousel of the four bundled clips. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionTnVideosFragment2Test {

    /** A swipe that comes to rest on the next clip: the carousel follows it, its dots with it. */
    @Test
    public void swipedCarouselComesToRestOnTheNextClip() throws Exception {
        Activity activity = Host.launch(null);
        SubscriptionTnVideosFragment2 paywall = new SubscriptionTnVideosFragment2();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, paywall).commitNow();
        Host.idle();
        RecyclerView carousel = (RecyclerView) paywall.binding.recyclerVideos;
        carousel.smoothScrollBy(carousel.getWidth(), 0);
        Host.idle();
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, carousel.getScrollState());
        assertEquals(1, paywall.selectedPosition);
    }
}
