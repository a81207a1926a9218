/*
 * Listens to the Android install referrer client, extracts the utm_* parameters from the referrer
 * string, replaces the stored referral preferences with them and posts the tracker's referrer
 * properties to its messenger. Failed setups and disconnects go through scheduleRetry, which
 * queues a task on the shared Timer 2.5 seconds later and gives up after six retries. Giving up, a
 * handled referrer and any unlisted response code all end the client connection, if it is ready,
 * and cancel the timer. referrerClient is read through this field, so it must be assigned before
 * the listener's callbacks arrive.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final DrawingListenerD callbackHost;
    public final Context context;
    /**
     * Each pattern finds key=value where the key starts the string or follows '&'. Group 2
     * captures the value up to '&', '#' or '=', and the value must then be followed by '&', '#' or
     * the end, so a value with a raw '=' in it does not match at that position.
     */
    public final Pattern mediumPattern = Pattern.compile("(^|&)utm_medium=([^&#=]*)([#&]|$)");
    public final Pattern campaignPattern = Pattern.compile("(^|&)utm_campaign=([^&#=]*)([#&]|$)");
    public final Pattern contentPattern = Pattern.compile("(^|&)utm_content=([^&#=]*)([#&]|$)");
    public static final Pattern utmSourcePattern = Pattern.compile("(^|&)utm_source=([^&#=]*)([#&]|$)");
    public final Pattern termPattern = Pattern.compile("(^|&)utm_term=([^&#=]*)([#&]|$)");
    public InstallReferrerClient referrerClient;
    /**
     * Retries scheduled so far, starting at 0; it is never reset, so the retry limit covers the
     * handler's whole life.
     */
    public int retryCount;
    /**
     * One Timer serves every retry; once cancel() has run, no further task can be scheduled on it.
     */
    public final Timer retryTimer;

    public InstallReferrerHandler(Context context, DrawingListenerD callbackHost) {
        this.retryCount = 0;
        this.context = context;
        this.callbackHost = callbackHost;
        this.retryTimer = new Timer();
    }

    public final void scheduleRetry() {
        int count = this.retryCount;
        // Counts 0 through 5 each schedule one retry and then increment, so the seventh call, with
        // a count of 6, gives up instead.
        if(count > 5) {
            InstallReferrerClient client = this.referrerClient;
            if(client != null && client.isReady()) {
                try {
                    this.referrerClient.endConnection();
                }
                catch(Exception ignored_exception) {
                }
            }

            this.retryTimer.cancel();
            return;
        }

        // The count is raised only after scheduling succeeds.
        this.retryTimer.schedule(new DeferredTask3(0, this), 2500);
        this.retryCount = count + 1;
    }

    /**
     * Returns the URL-decoded group 2 of the first match, or null when nothing matches; for
     * example "a=1&utm_term=x%20y" yields "x y". An empty value such as "utm_term=&x" gives ""
     * rather than null, so it is still stored.
     */
    public static String extractUtmValue(Matcher matcher) {
        if(matcher.find()) {
            String value = matcher.group(2);
            if(value != null) {
                try {
                    return URLDecoder.decode(value, "UTF-8");
                }
                catch(UnsupportedEncodingException unused_ex) {
                }
            }
        }

        return null;
    }

    /**
     * A null referrer stores and posts nothing. Otherwise the map always holds the raw "referrer"
     * entry plus one entry for each utm_* key that matched.
     */
    public final void handleReferrer(String s) {
        if(s == null) {
            return;
        }

        HashMap properties = new HashMap();
        properties.put("referrer", s);
        String source = InstallReferrerHandler.extractUtmValue(InstallReferrerHandler.utmSourcePattern.matcher(s));
        if(source != null) {
            properties.put("utm_source", source);
        }

        String medium = InstallReferrerHandler.extractUtmValue(this.mediumPattern.matcher(s));
        if(medium != null) {
            properties.put("utm_medium", medium);
        }

        String campaign = InstallReferrerHandler.extractUtmValue(this.campaignPattern.matcher(s));
        if(campaign != null) {
            properties.put("utm_campaign", campaign);
        }

        String content = InstallReferrerHandler.extractUtmValue(this.contentPattern.matcher(s));
        if(content != null) {
            properties.put("utm_content", content);
        }

        String term = InstallReferrerHandler.extractUtmValue(this.termPattern.matcher(s));
        if(term != null) {
            properties.put("utm_term", term);
        }

        Context context = this.context;
        // Clearing, writing and setting IdentityStore.referrerSaved happen together under
        // referrerLock, so other code that holds the same lock never sees the flag apart from the
        // new preferences.
        synchronized(IdentityStore.referrerLock) {
            SharedPreferences.Editor editor = context.getSharedPreferences("com.mixpanel.android.mpmetrics.ReferralInfo", 0).edit();
            // Clearing first removes utm keys left by an earlier referrer that this one lacks.
            editor.clear();
            for(Object entry: properties.entrySet()) {
                editor.putString(((String)((Map.Entry)entry).getKey()), ((String)((Map.Entry)entry).getValue()));
            }

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            IdentityStore.referrerSaved = true;
        }

        // Hands the saved referrer properties to the analytics messenger.
        TrackerApi tracker = (TrackerApi)this.callbackHost.target;
        AnalyticsMessenger messenger = tracker.messages;
        String token = tracker.token;
        HashMap referrerProperties = tracker.identity.referrerProperties();
        PropertiesUpdate update = new PropertiesUpdate(token);
        update.properties = referrerProperties;
        messenger.getClass();
        // The message comes from Android's Message pool and carries the PropertiesUpdate as obj
        // with what set to 8, and the messenger's worker handles it.
        Message message = Message.obtain();
        message.what = 8;
        message.obj = update;
        messenger.worker.post(message);
    }

    /**
     * A dropped service connection uses up a retry just as a failed setup does.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
        this.scheduleRetry();
    }

    /**
     * Code 0 reads and handles the referrer and then closes the connection; 1 and -1 schedule a
     * retry; any other code closes the connection without retrying. An exception while reading or
     * handling the referrer, including a null client, also schedules a retry.
     */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if(responseCode != -1) {
            if(responseCode != 0) {
                if(responseCode == 1) {
                    this.scheduleRetry();
                    return;
                }
            }
            else {
                try {
                    this.handleReferrer(this.referrerClient.getInstallReferrer().getInstallReferrer());
                }
                catch(Exception unused_ex) {
                    this.scheduleRetry();
                    return;
                }
            }

            InstallReferrerClient client = this.referrerClient;
            if(client != null && client.isReady()) {
                try {
                    this.referrerClient.endConnection();
                }
                catch(Exception ignored_exception) {
                }
            }

            this.retryTimer.cancel();
            return;
        }

        this.scheduleRetry();
    }
}
