/*
 * Repository whose search builds a task with a FetchListener for the given URL and argument 4 as
 * its context. It submits that task through BaseRepository with mode 0 and returns the
 * PendingTask. Construction only forwards its dependencies to the base class.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class SearchService extends BaseRepository {
	
	public static final int DEFAULT_MODE;

	static {
		DEFAULT_MODE = 0;
		Pair.create(new ResultFormatter(10), OptionalUtils.wrap(null));
	}

	public SearchService(final Context context, final SessionStore securePreferences, final Constants3 configResult, final MainLooperHolder mainLooperApi) {
		super(context, securePreferences, configResult, mainLooperApi);
	}

	public final PendingTask search(final String ytTrackingUrl) {
		final TaskBuilder builder = ElementBuilder.builder();
		builder.context = new FetchListener(ytTrackingUrl, 4);
		return super.submit(0, builder.build());
	}
}
