package unnamed;

import javax.inject.Provider;

/**
 * The language settings binder as ClickDispatcher2's kind 0 sees it: its dependencies provide the
 * app's InternationalizationHelper. Nothing in the tree builds one yet.
 */
public final class LanguageSettingsBinder {
    public final Dependencies dependencies;

    public LanguageSettingsBinder(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static final class Dependencies {
        public final Provider<InternationalizationHelper> internationalizationHelper;

        public Dependencies(Provider<InternationalizationHelper> internationalizationHelper) {
            this.internationalizationHelper = internationalizationHelper;
        }
    }
}
