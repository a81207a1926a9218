package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Activity-scoped flags FeedFragment raises (through the activity's default factory): viewCreated
 * once its view is set up, feedLoaded once the feed content is shown. Both start false.
 */
public final class ProjectsViewModel extends ViewModel {
    public final MutableStateFlow feedLoaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow viewCreated = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
