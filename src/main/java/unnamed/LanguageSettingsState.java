package unnamed;

/** The language settings state passed beside LanguageSettingsBinder to ClickDispatcher2 (which keeps only the binder). */
public final class LanguageSettingsState {
}
