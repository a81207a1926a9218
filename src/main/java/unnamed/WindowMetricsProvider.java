/*
 * Window-bounds source built on WindowManager.getCurrentWindowMetrics, which requires API 30 or
 * later. It offers two stateless shared instances that behave identically. One path pairs the
 * current bounds with the display density in a snapshot; the other returns the raw bounds for an
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowBoundsProvider, PresenterFactory2 {

    public static final WindowMetricsProvider ContextInstance = new WindowMetricsProvider();
    public static final WindowMetricsProvider ActivityInstance = new WindowMetricsProvider();

    @Override
    public WindowMetricsSnapshot createPresenter(ContextWrapper context, ScreenParams viewModel) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // The screen parameters are not used. A null bounds rectangle throws NullPointerException,
        // and density is the display scale factor, such as 2.0.
        return new WindowMetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public Rect getVisibleBounds(Activity activity) {
        WindowManager windowManager = activity.getSystemService(WindowManager.class);
        return windowManager.getCurrentWindowMetrics().getBounds();
    }
}
