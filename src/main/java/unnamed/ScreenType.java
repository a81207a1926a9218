/*
 * Screen identifiers with integer codes. REGISTRATION and SUBSCRIPTION share code 0, so a code
 * alone does not identify one screen.
 */
package unnamed;

public enum ScreenType {
    REGISTRATION(0),
    WELCOME(1),
    POPULAR_AI_FEATURES(2),
    NEW_AI_FEATURES(3),
    OTHER_AI_FEATURES(4),
    BEAUTY_TOOLS(5),
    SUBSCRIPTION(0);

    public final int code;

    ScreenType(int i) {
        this.code = i;
    }
}
