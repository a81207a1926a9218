/*
 * Callback with one method for a JSON object and one for an app event.
 */
package unnamed;

import com.facebook.appevents.AppEvent;
import org.json.JSONObject;

public interface Listener2 {
     void onJson(JSONObject json);

     void onEvent(AppEvent event);
}
