/*
 * Checks that Analytics4 hands a FavoriteRemoveEvent to its EventLogger under the removal event's
 * name and logs no other event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.norrebex.persona.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Analytics4Test {

    /** A mask taken out of the favorites is logged as a removal, not as an addition. */
    @Test
    public void favoriteRemovalIsLoggedAsRemoved() throws Exception {
        Host.launch(null);
        List<String> names = new ArrayList<>();
        // The sink keeps only event names in order; user properties are dropped.
        EventLogger sink = new EventLogger() {
            @Override
            public void logEvent(String eventName, Map params) {
                names.add(eventName);
            }

            @Override
            public void setUserProperties(Map attributes) {
            }
        };

        // The second argument's lambda ignores what it is given, so only the names the sink saw
        // are checked.
        new Analytics4(sink, (message, details, error) -> { }).track(new FavoriteRemoveEvent(false, "editor", "glow", "Glow", "uuid"));

        assertEquals(List.of("face-screen-favorite-mask-removed"), names);
    }
}
