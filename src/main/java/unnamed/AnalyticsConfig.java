/*
 * Static analytics settings: it turns a duration in seconds into a range label, builds a label
 * from an event name and a save count, and holds fixed sets of event names, event classes, screens
 * and media types plus a map from raw event names to shorter ones. The class is abstract and has
 * only static members, so callers use it without an instance. The screen set reuses route strings
 * that also appear in AppScreen.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class AnalyticsConfig {

    // Мета-бакетизация длительности
    public static final int[] durationBucketsSeconds = new int[]{10, 30, 60, 120, 300, 600, 1200, 1800};

    /**
     * Picks the first threshold greater than seconds and labels the range ending there: 45 gives
     * "30-60", 10 gives "10-30" because the lower bound is inclusive, 5 or any negative value
     * gives "0-10", and 1800 or more gives "1800+".
     */
    public static final String durationBucket(int seconds) {
        int index = -1;
        for (int i = 0; i < 8; i++) {
            if (!(seconds >= durationBucketsSeconds[i])) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return durationBucketsSeconds[7] + "+";
        } else if (index == 0) {
            return "0-" + durationBucketsSeconds[0];
        } else {
            return durationBucketsSeconds[index - 1] +
                    "-" +
                    durationBucketsSeconds[index];
        }
    }

    /**
     * The paywall flag replaces the event name, and any positive saveCount counts as saved, so (2,
     * false, "x") gives "x|saved" and (0, true, "x") gives "paywall|not_saved".
     */
    public static final String buildEventLabel(int saveCount, boolean isPaywall, String eventName) {
        return (isPaywall ?
                "paywall" : eventName) +
                "|" +
                (saveCount > 0 ?
                        "saved" : "not_saved");
    }

    public static final Set paywallEventNames = kotlin.collections.SetsKt.setOf(
            new String[]{"v1_paywall_shown", "v1_paywall_dismissed", "v1_subscription_intent",
                    "v1_subscription_succeeded", "v1_subscription_failed"});
    public static final Set eventTypes = kotlin.collections.SetsKt.setOf(
            new kotlin.reflect.KClass[]{
                    LogFactory.of(AnalyticsEvent7.class),
                    LogFactory.of(SubscriptionEvent.class),
                    LogFactory.of(TrackingEvent2.class),
                    LogFactory.of(AllAttemptsFailedEvent.class)}
    );
    public static final Set editorScreens = kotlin.collections.SetsKt.setOf(new String[]{"photo_editor", "video_editor", "camera"});
    public static final Set mediaTypes = kotlin.collections.SetsKt.setOf(new String[]{"video", "camera_photo", "camera_video"});

    /**
     * Twenty-two renames from raw event names to shorter ones; v1_subscription_intent, though
     * listed in paywallEventNames, has no entry here.
     */
    public static final Map eventNameMap = MapFactory.mapOf(
            new Pair[]{new Pair("v1_screen_shown", "opened_screen"),
                    new Pair("v1_instrument_tried", "tool_tried"),
                    new Pair("v1_instrument_applied", "tool_applied"),
                    new Pair("v1_instrument_failed", "tool_failed"),
                    new Pair("v1_camera_mask_tapped", "mask_tapped"),
                    new Pair("v1_save_tapped", "save_tapped"),
                    new Pair("v1_save_succeeded", "saved"),
                    new Pair("v1_save_failed", "save_failed"),
                    new Pair("v1_paywall_shown", "paywall_shown"),
                    new Pair("v1_paywall_dismissed", "paywall_closed"),
                    new Pair("v1_subscription_succeeded", "subscribed"),
                    new Pair("v1_subscription_failed", "purchase_failed"),
                    new Pair("video_rendering_started", "export_started"),
                    new Pair("v1_video_tool_processing_completed", "export_done"),
                    new Pair("video_rendering_failed", "export_failed"),
                    new Pair("v1_camera_shutter_tapped", "photo_taken"),
                    new Pair("v1_camera_recording_started", "recording_started"),
                    new Pair("v1_camera_recording_stopped", "recording_stopped"),
                    new Pair("v1_camera_error", "camera_error"),
                    new Pair("v1_rating_prompt_shown", "rate_prompt"),
                    new Pair("v1_rating_answered", "rate_answered"),
                    new Pair("api_request_all_attempts_failed", "request_failed")}
    );

}
