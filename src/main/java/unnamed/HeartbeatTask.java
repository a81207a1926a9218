/*
 * Callable that runs one of two jobs on a shared controller, chosen by action. Action 0 reads the
 * stored entries, builds a JSON document of agents and their dates, gzips it, Base64-encodes it
 * and returns the text. Any other action records an entry keyed by the current time together with
 * the agent read from the controller, and returns null. Both jobs lock the controller first and
 * the storage object second, so calls on the same controller run one at a time and always take the
 * two locks in the same order.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    /**
     * 0 selects serialising; any other value selects recording.
     */
    public final int action;
    public final pj2 controller;

    public HeartbeatTask(pj2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final Object call() throws JSONException, IOException {
        switch (this.action) {
            case 0: {
                pj2 heartBeatController = this.controller;
                synchronized (heartBeatController) {
                    u85 storage = (u85) heartBeatController.a.get();
                    // The entries are read before the wf3 job is handed to storage.a, so the list
                    // serialised below is the one obtained at this point.
                    ArrayList heartBeatResults = storage.a();
                    synchronized (storage) {
                        storage.a.a(new wf3(28, storage));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < heartBeatResults.size(); i++) {
                        xa0 result = (xa0) heartBeatResults.get(i);
                        JSONObject jSONObject = new JSONObject();
                        // Each entry becomes an object with an "agent" string and a "dates" array
                        // built from result.b.
                        jSONObject.put("agent", result.a);
                        jSONObject.put("dates", new JSONArray(result.b));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // The top-level object always carries "version" as the string "2" next to the
                    // "heartbeats" array.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Gzip the JSON, then Base64 it with flags 11 (URL_SAFE | NO_WRAP | NO_PADDING).
                    try (Base64OutputStream base64Stream = new Base64OutputStream(output, 11);
                         OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                        // Closing in reverse order finishes the gzip trailer before the Base64
                        // stream flushes its last bytes, which is why output is read only after
                        // the try block.
                        gzipStream.write(jSONObject2.toString().getBytes("UTF-8"));
                    }
                    // Base64 output is ASCII, so decoding the bytes as UTF-8 gives the encoded
                    // text unchanged.
                    return output.toString("UTF-8");
                }
            }
            default: {
                pj2 heartBeatController2 = this.controller;
                synchronized (heartBeatController2) {
                    u85 storage = (u85) heartBeatController2.a.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The agent string is read from the controller's c while the controller lock
                    // is held.
                    String agent = ((nm2) heartBeatController2.c.get()).a();
                    synchronized (storage) {
                        // The date key is worked out from the current time while the storage lock
                        // is held, so it matches the entry queued just after.
                        String dateKey = storage.b(currentTimeMillis);
                        n88 agentHolder = new n88(agent);
                        storage.a.a(new k(storage, dateKey, agent, agentHolder, 4));
                    }
                }
                // The recording job gives no result, so the caller gets null.
                return null;
            }
        }
    }
}
