package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** OpenAiToolPurchaseEvent (TrackViralAction's unpaid branch): the router shows the AI tool's purchase screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ViralItemFragmentTest {

    @Test
    public void shows() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(new OpenAiToolPurchaseEvent("{\"id\":\"tool1\",\"presentation\":{\"feed_image\":\"\",\"header_image\":\"\",\"title\":{\"en\":\"Tool\"}}}"));
        Host.idle();
        Fragment shown = Host.topFragment(activity);
        assertTrue(shown instanceof ViralItemFragment);
        assertTrue(shown.isAdded());
        assertNotNull(shown.getView());
    }
}
