package unnamed;

/**
 * The interaction types of the main screen's "v1_main_screen_interaction" event. Each constant
 * reports its lowercase name, as the app's other event enums do (UiEventType, StopReason).
 */
public enum TapType {
	FEATURE_CARD_TAP("feature_card_tap"),
	GO_VIP_TAP("go_vip_tap"),
	VIDEO_TAP("video_tap"),
	GALLERY_TAP("gallery_tap");

	public final String value;

	private TapType(String value) {
		this.value = value;
	}
}
