/*
 * TypedBase built with 6 and false, whose pattern starts as "*".
 */
package unnamed;

public final class WildcardIntentFilter extends TypedBase implements WildcardFilter {
	public String pattern = "*";

	public WildcardIntentFilter() {
		super(6, false);
	}
}
