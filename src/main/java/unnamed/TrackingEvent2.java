/*
 * Builds named analytics events for AnalyticsEvent6, each constructor choosing an event name and a
 * parameter map of key/value pairs. Most pass false, false and 24; the recording-stopped event
 * alone passes true and 8. Arguments wrapped in Objects.requireNonNull throw NullPointerException
 * when null, while the others may go into the map as null. The paywall and subscription-failure
 * events read "storefront" from PrefsStore under "billing_country_code".
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

public final class TrackingEvent2 extends AnalyticsEvent6 {
  public TrackingEvent2(String productId, String plan, String paywallVariant, String source, String errorCode, String error, boolean userCancelled) {
    // Subscription failure; product_id, error_code and error may be null, while plan, paywall
    // variant and source must not be.
    super("v1_subscription_failed", false, MapFactory.toMap(new Pair("product_id", productId), new Pair("plan", Objects.requireNonNull(plan)), new Pair("paywall_variant", Objects.requireNonNull(paywallVariant)), new Pair("offering", "t_uni_android"), new Pair("storefront", PrefsStore.getString(BitmapUtils.getAccountStore(), "billing_country_code", null, 6)), new Pair("source", Objects.requireNonNull(source)), new Pair("error_code", errorCode), new Pair("error", error), new Pair("is_user_cancelled", Boolean.valueOf(userCancelled))), false, 24);
  }

  public TrackingEvent2(String host, String path, int attempt, String error) {
    super("cdn_request_failed", false, MapFactory.toMap(new Pair("host", host), new Pair("path", path), new Pair("attempt", Integer.valueOf(attempt)), new Pair("error", Objects.requireNonNull(error))), false, 24);
  }

  /**
   * Paywall shown; is_first_view is always false here, whatever viewCount is.
   */
  public TrackingEvent2(String source, String paywallVariant, String instrumentId, int viewCount) {
    super("v1_paywall_shown", false, MapFactory.toMap(new Pair("source", Objects.requireNonNull(source)), new Pair("paywall_variant", Objects.requireNonNull(paywallVariant)), new Pair("offering", "t_uni_android"), new Pair("storefront", PrefsStore.getString(BitmapUtils.getAccountStore(), "billing_country_code", null, 6)), new Pair("is_first_view", Boolean.FALSE), new Pair("instrument_id", instrumentId), new Pair("view_count", Integer.valueOf(viewCount))), false, 24);
  }

  public TrackingEvent2(String host, String path, String source, int type, boolean dummy) {
    // type 15 gives "v1_subscription_restore_succeeded", reusing host as product_id, path as plan
    // and source as source with a "manual" restore type; any other type gives
    // "api_request_succeeded" with host, path and source as mask_label.
    super(type == 15 ? "v1_subscription_restore_succeeded" : "api_request_succeeded", false, type == 15 ? MapFactory.toMap(new Pair("product_id", host), new Pair("plan", path), new Pair("restore_type", "manual"), new Pair("source", source)) : MapFactory.toMap(new Pair("host", host), new Pair("path", path), new Pair("mask_label", source)), false, 24);
  }

  public TrackingEvent2(ClipInfo clipInfo, int type) {
    // type 8 gives "v1_menu_item_tapped" and any other value "v1_instrument_edit_applied", both
    // with the same editor type and the clip's analyticsName.
    super(type == 8 ? "v1_menu_item_tapped" : "v1_instrument_edit_applied", false, MapFactory.toMap(new Pair("editor_type", "photo"), new Pair("monetization", clipInfo.analyticsName)), false, 24);
  }

  public TrackingEvent2() {
    super("video_rendering_failed", false, MapFactory.empty(), false, 24);
  }

  public TrackingEvent2(long duration, String instrumentPath, StopReason stopReason) {
    // stopReason must be non-null, since its label is read here.
    super("v1_camera_recording_stopped", false, MapFactory.toMap(new Pair("duration_ms", Long.valueOf(duration)), new Pair("active_instrument_path", instrumentPath), new Pair("stop_reason", stopReason.label)), true, 8);
  }

  public TrackingEvent2(int pipeline, int framesWritten, long durationMs, long expectedMs) {
    // The map keys follow a different order from the parameters: framesWritten is stored last as
    // "frames".
    super("video_export_truncated", false, MapFactory.toMap(new Pair("pipeline", Integer.valueOf(pipeline)), new Pair("duration_ms", Long.valueOf(durationMs)), new Pair("expected_ms", Long.valueOf(expectedMs)), new Pair("frames", Integer.valueOf(framesWritten))), false, 24);
  }

  /**
   * Passes every value straight through, for events not covered above.
   */
  public TrackingEvent2(String eventName, boolean firstFlag, Map parameters, boolean secondFlag, int defaultsMask) {
    super(eventName, firstFlag, parameters, secondFlag, defaultsMask);
  }
}
