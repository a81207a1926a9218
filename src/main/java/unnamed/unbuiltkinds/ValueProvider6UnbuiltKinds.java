package unnamed.unbuiltkinds;

import com.norrebex.persona.ui.MainActivity;

import java.util.List;

import kotlin.Lazy;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ValueProvider6 (see README: unbuilt kinds): kinds
 * 0, 9, 13, 14, 15, 17 and 19-23 of invoke. Files build ValueProvider6 as kinds 1, 3, 24-29; no file builds these
 * under this name or an older one (searched: single-int constructor calls of names that stand nowhere). Their
 * bodies need members or classes that stand nowhere: AnalyticsEvents.settings, getRepository, getMlModelDirectory,
 * mode (getSession/getClient/getConfig/getCache), getStorage, getPreferences; LoadingFragment.featureTags,
 * SwitchingLazyFactory, LazyRegistry, ParamMapper2.MODE_3, AnalyticsManager, BitmapUtils.fileStore,
 * MainActivity.initialState. Left out of the build.
 */
final class ValueProvider6UnbuiltKinds {
	public final int kind;

	ValueProvider6UnbuiltKinds(int n) {
		this.kind = n;
	}

	public final Object invoke() {
		switch (this.kind) {
			// The unused static reads make those classes initialize before the lazy instance is
			// fetched.
			case 0: {
				List list = LoadingFragment.featureTags;
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().settings;
			}
			case 9: {
				SwitchingLazyFactory cache = LazyRegistry.factory;
				return ParamMapper2.MODE_3;
			}
			case 13: {
				int state = MainActivity.initialState;
				return (AnalyticsManager) BitmapUtils.fileStore.getValue();
			}
			case 14: {
				int state = MainActivity.initialState;
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().getRepository();
			}
			case 15: {
				int state = MainActivity.initialState;
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().getMlModelDirectory();
			}
			case 17: {
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().mode.getSession();
			}
			case 19: {
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().mode.getClient();
			}
			case 20: {
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().getStorage();
			}
			case 21: {
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().mode.getConfig();
			}
			case 22: {
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().getPreferences();
			}
			case 23: {
				Lazy holder = AnalyticsEvents.lazyInstance;
				return ModeDispatcher2.getLazyInstance().mode.getCache();
			}
			default:
				return Boolean.FALSE;
		}
	}
}
