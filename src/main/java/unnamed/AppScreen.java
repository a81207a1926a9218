/*
 * Fixed set of app screens, each paired with a lowercase string in its public route field;
 * photo_editor, video_editor and camera match AnalyticsConfig.editorScreens.
 */
package unnamed;

public enum AppScreen {

    MAIN("main"),
    PHOTO_EDITOR("photo_editor"),
    VIDEO_EDITOR("video_editor"),
    CAMERA("camera"),
    PAYWALL("paywall"),
    SETTINGS("settings"),
    ONBOARDING("onboarding"),
    SAVE_RESULT("save_result"),
    FACE_SELECTOR_IMPORT("face_selector_import"),
    GALLERY("gallery"),
    RATE_DIALOG("rate_dialog");

    public final String route;

    AppScreen(String route) {
        this.route = route;
    }
}
