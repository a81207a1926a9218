/*
 * Three UI event kinds, each carrying a lowercase snake_case string tag.
 */
package unnamed;

public enum UiEventType {
	TAB_TAP("tab_tap"),
	CATEGORY_TAP("category_tap"),
	SCROLL("scroll");

	public final String tag;

	private UiEventType(String tag) {
		this.tag = tag;
	}
}
