/*
 * Builds analytics events, one constructor per event name. Each constructor passes the name, a
 * property map built from key/value pairs, and fixed flag arguments to AnalyticsEvent6. Some
 * properties are constants, such as the "t_uni_android" offering, and some keys are always sent
 * with a null value. The five-argument constructor passes every argument through unchanged, so any
 * event can be built without a dedicated constructor here.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class AnalyticsEvent7 extends AnalyticsEvent6 {
	public AnalyticsEvent7(String productId, String plan, String paywallVariant, String source, float priceLocal, String currencyCode, float priceUsd) {
		// price_usd is kept only when currencyCode equals "USD" ignoring case, so "usd" with 4.99
		// sends 4.99 while "EUR" sends null. A null currencyCode throws here. is_trial is always
		// false, and storefront is read from the account preferences under "billing_country_code"
		// with a null default.
		super("v1_subscription_succeeded", false, MapFactory.mapOf(new Pair<>("product_id", productId), new Pair<>("plan", plan), new Pair<>("paywall_variant", paywallVariant), new Pair<>("offering", "t_uni_android"), new Pair<>("storefront", PrefsStore.getString(BitmapUtils.getAccountStore(), "billing_country_code", null, 6)), new Pair<>("source", source), new Pair<>("is_trial", Boolean.FALSE), new Pair<>("price_local", Float.valueOf(priceLocal)), new Pair<>("currency_code", currencyCode), new Pair<>("price_usd", currencyCode.equalsIgnoreCase("USD") ? Float.valueOf(priceUsd) : null)), false, 24);
	}

	public AnalyticsEvent7(EditorType editorType, String errorCode, ExportFailure exportFailure) {
		super("v1_save_failed", false, MapFactory.mapOf(new Pair<>("editor_type", editorType.analyticsName), new Pair<>("error_code", errorCode), new Pair<>("error_type", exportFailure.message)), false, 24);
	}

	/**
	 * A string shorter than 100 characters is sent whole.
	 */
	public AnalyticsEvent7(int failedCount, int totalCount, String source, String host, String error) {
		// The error text is cut to its first 100 characters before being sent.
		super("filter_lut_download_failed", false, MapFactory.mapOf(new Pair<>("source", source), new Pair<>("host", host), new Pair<>("failed", Integer.valueOf(failedCount)), new Pair<>("total", Integer.valueOf(totalCount)), new Pair<>("error", kotlin.text.StringsKt.take(error, 100))), false, 24);
	}

	public AnalyticsEvent7(ClipInfo clipInfo) {
		// editor_type is fixed to "photo" rather than taken from an EditorType.
		super("v1_instrument_edit_reverted", false, MapFactory.mapOf(new Pair<>("editor_type", "photo"), new Pair<>("monetization", clipInfo.analyticsName)), false, 24);
	}

	public AnalyticsEvent7(String source) {
		// restore_type is always "manual" and error_code is always null.
		super("v1_subscription_restore_failed", false, MapFactory.mapOf(new Pair<>("restore_type", "manual"), new Pair<>("source", source), new Pair<>("error_code", null)), false, 24);
	}

	// eventKind 10 builds a paywall-dismissed event; any other value a CDN success event.
	public AnalyticsEvent7(String sourceOrHost, int amount, int eventKind, String variantOrPath) {
		// amount fills a different key per event: for example, ("paywall", 12, 10, "B") sends
		// time_on_screen_sec 12, while ("cdn.host", 2, 0, "/lut") sends attempt 2.
		super(eventKind == 10 ? "v1_paywall_dismissed" : "cdn_request_succeeded", false,
				eventKind == 10
						? MapFactory.mapOf(new Pair<>("source", sourceOrHost), new Pair<>("paywall_variant", variantOrPath), new Pair<>("offering", "t_uni_android"), new Pair<>("time_on_screen_sec", Integer.valueOf(amount)))
						: MapFactory.mapOf(new Pair<>("host", sourceOrHost), new Pair<>("path", variantOrPath), new Pair<>("attempt", Integer.valueOf(amount))),
				false, 24);
	}

	public AnalyticsEvent7(String host, String path, String maskLabel) {
		super("api_request_started", false, MapFactory.mapOf(new Pair<>("host", host), new Pair<>("path", path), new Pair<>("mask_label", maskLabel)), false, 24);
	}

	public AnalyticsEvent7(String host, String path, String maskLabel, String error) {
		super("api_request_failed", false, MapFactory.mapOf(new Pair<>("host", host), new Pair<>("path", path), new Pair<>("mask_label", maskLabel), new Pair<>("error", error)), false, 24);
	}

	public AnalyticsEvent7(EditorType editorType, int freeSavesRemaining, int saveCountLifetime, String fromCameraSessionId, boolean isFromCamera) {
		// Unlike the other events, the last argument passed here is 16 rather than 24.
		super("v1_save_tapped", false, MapFactory.mapOf(new Pair<>("editor_type", editorType.analyticsName), new Pair<>("free_saves_remaining", Integer.valueOf(freeSavesRemaining)), new Pair<>("save_count_lifetime", Integer.valueOf(saveCountLifetime)), new Pair<>("from_camera_session_id", fromCameraSessionId), new Pair<>("is_from_camera", Boolean.valueOf(isFromCamera))), false, 16);
	}

	public AnalyticsEvent7(TapType tapType, String featureCardId) {
		// scroll_position_pct and card_position are always sent as null.
		super("v1_main_screen_interaction", false, MapFactory.mapOf(new Pair<>("interaction_type", tapType.value), new Pair<>("feature_card_id", featureCardId), new Pair<>("scroll_position_pct", null), new Pair<>("card_position", null)), false, 24);
	}

	public AnalyticsEvent7(int sessionNumber, Integer secondsSinceLastSession, LaunchSource sessionSource) {
		// secondsSinceLastSession may be null and is then sent as a null value.
		super("v1_session_started", false, MapFactory.mapOf(new Pair<>("session_number", Integer.valueOf(sessionNumber)), new Pair<>("time_since_last_session_sec", secondsSinceLastSession), new Pair<>("source", sessionSource.getSource())), false, 24);
	}

	public AnalyticsEvent7(String name, boolean leadingFlag, Map properties, boolean trailingFlag, int defaultsMask) {
		super(name, leadingFlag, properties, trailingFlag, defaultsMask);
	}
}
