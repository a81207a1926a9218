/*
 * Stateless AnalyticsEvent2 with a shared INSTANCE and no members of its own.
 */
package unnamed;

public final class IdentityHolder implements AnalyticsEvent2 {
	
	public static final IdentityHolder INSTANCE = new IdentityHolder();
	
}
