package unnamed;

/** The app's internationalization helper, provided by LanguageSettingsBinder's dependencies (ClickDispatcher2 kind 0). */
public final class InternationalizationHelper {
}
