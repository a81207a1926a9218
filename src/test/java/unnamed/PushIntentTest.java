package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norrebex.persona.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A tap on a local push reaches the running app (MainActivity.onNewIntent -> handlePushIntent): "opened_local_push" is logged. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushIntentTest {

    @Test
    public void localPushTapIsLoggedWithItsTitleAndNumber() throws Exception {
        Activity activity = Host.launch(null);
        List<String> logged = new ArrayList<>();
        // The first logger of the app's analytics (Firebase) is swapped for one that records.
        ((AnalyticsDelegate) AppGraph.analytics().analytics).loggers.set(0, new EventLogger() {
            @Override
            public void logEvent(String eventName, Map params) {
                logged.add(eventName + " " + params.get("text") + " " + params.get("number_of_push"));
            }

            @Override
            public void setUserProperties(Map attributes) {
            }
        });

        Intent push = new Intent().putExtra("PUSH_LOCAL_TYPE", "local").putExtra("PUSH_ID", "7").putExtra("PUSH_TITLE", "Weekend looks");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, push);
        Host.idle();

        assertTrue(logged.toString(), logged.contains("opened_local_push Weekend looks 7"));
    }
}
