/*
 * Exposes one non-final static int named after a Play services unknown-issue message.
 */
package unnamed;

public abstract class CommonStrings {
    public static int common_google_play_services_unknown_issue = 2131951842;
}
