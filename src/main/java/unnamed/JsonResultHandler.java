/*
 * Handles the reply to a report upload. When the response has no error and its JSON has "success"
 * true, it removes each sent entry from ReportStore by key. A missing or false "success" or a
 * JSONException leaves the entries in place.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultHandler implements JsonResponseCallback {
  public final int type;
  public final List items;

  public JsonResultHandler(int type, List items) {
    this.type = type;
    this.items = items;
  }

  @Override
  public final void onJsonResponse(JsonResponse response) {
    int type = this.type;
    List items = this.items;
    // Type 0 runs under the Facebook SDK CrashShieldHandler keyed on AnrReporter; any other type
    // runs the same removal unguarded.
    switch (type) {
      default:
        {
          try {
            if (response.error == null) {
              JSONObject obj = response.jsonObject;
              if (obj != null && obj.getBoolean("success")) {
                for (Object item : items) {
                  ReportEntry log = (ReportEntry) item;
                  ReportStore.remove(log.key);
                }
              }
            }
          } catch (JSONException e) {
          }
          break;
        }
      case 0:
        {
          // If AnrReporter is already flagged as crashing, nothing is removed. Other throwables
          // are handed to handleThrowable instead of escaping.
          if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
            try {
              if (response.error == null) {
                JSONObject obj = response.jsonObject;
                if (obj != null && obj.getBoolean("success")) {
                  for (Object item : items) {
                    ReportEntry log = (ReportEntry) item;
                    ReportStore.remove(log.key);
                  }
                }
              }
            } catch (JSONException e) {
            } catch (Throwable e) {
              com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnrReporter.class);
            }
            return;
          }
          return;
        }
    }
  }
}
