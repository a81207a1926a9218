package unnamed;

import android.content.ContextWrapper;

/**
 * Builds the current window metrics (bounds and density) of a context (WindowMetricsProvider from
 * API 30, EventHelper below that).
 */
public interface PresenterFactory2 {
    WindowMetricsSnapshot createPresenter(ContextWrapper context, ScreenParams params);
}
