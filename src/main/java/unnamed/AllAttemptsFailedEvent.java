/*
 * Builds analytics events: each constructor fixes an event name, packs its arguments into a
 * property map and hands both to the AnalyticsEvent6 constructor, always with false, false and 24
 * for the other arguments except in the pass-through constructor. The events cover subscription
 * intent and restore, editor menu use, intensity changes, result sharing, app launch and
 * onboarding steps.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import java.util.Map;

import kotlin.Pair;

public final class AllAttemptsFailedEvent extends AnalyticsEvent6 {
    public AllAttemptsFailedEvent(String str, String str2, String str3, String str4) {
        // offering is a fixed string, is_trial_available is always false, and storefront is read
        // from the account store under billing_country_code when the event is built.
        super("v1_subscription_intent", false, MapFactory.mapOf(new Pair("product_id", str), new Pair("plan", str2), new Pair("paywall_variant", str3), new Pair("offering", "t_uni_android"), new Pair("storefront", PrefsStore.getString(BitmapUtils.getAccountStore(), "billing_country_code", null, 6)), new Pair("source", str4), new Pair("is_trial_available", Boolean.FALSE)), false, 24);
    }

    public AllAttemptsFailedEvent(EditorType mediaType, UiEventType uiEventType) {
        // scroll_position_pct is always null.
        super("v1_editor_menu_interaction", false, MapFactory.mapOf(new Pair("editor_type", mediaType.analyticsName), new Pair("action", uiEventType.tag), new Pair("scroll_position_pct", null)), false, 24);
    }

    // Kind 15 is the restore tap event; any other kind is the shared-result event.
    public AllAttemptsFailedEvent(String str, int i) {
        // Restore events carry only source; shared events put str under platform, with editor_type
        // fixed to photo.
        super(i == 15 ? "v1_subscription_restore_tapped" : "v1_save_result_shared", false, i == 15 ? MapsKt.mapOf(new Pair("source", str)) : MapFactory.mapOf(new Pair("editor_type", "photo"), new Pair("platform", str)), false, 24);
    }

    public AllAttemptsFailedEvent(EditorType mediaType, int valueFrom, int valueTo, int defaultIntensity, ClipInfo clipInfo) {
        // A null mediaType or clipInfo throws NullPointerException while the map is built, before
        // super runs.
        super("v1_intensity_adjusted", false, MapFactory.mapOf(new Pair("editor_type", mediaType.analyticsName), new Pair("value_from", Integer.valueOf(valueFrom)), new Pair("value_to", Integer.valueOf(valueTo)), new Pair("default_intensity", Integer.valueOf(defaultIntensity)), new Pair("monetization", clipInfo.analyticsName)), false, 24);
    }

    public AllAttemptsFailedEvent(LaunchSource launchInfo) {
        super("v1_app_launched", false, MapsKt.mapOf(new Pair("source", launchInfo.getSource())), false, 24);
    }

    public AllAttemptsFailedEvent(String stepName, int step, long timeOnStepMs) {
        // onboarding_variant is always "default"; timeOnStepMs is the time on step.
        super("v1_onboarding_step_completed", false, MapFactory.mapOf(new Pair("step", Integer.valueOf(step)), new Pair("step_name", stepName), new Pair("onboarding_variant", "default"), new Pair("time_on_step_ms", Long.valueOf(timeOnStepMs))), false, 24);
    }

    /**
     * Passes every argument through unchanged.
     */
    public AllAttemptsFailedEvent(String str, boolean z, Map map, boolean z1, int i) {
        super(str, z, map, z1, i);
    }
}
