/*
 * Contract for something that draws on a Canvas and reports its size, duration and running state.
 */
package unnamed;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas canvas);

    long getDuration();

    int getHeight();

    int getWidth();

    boolean isRunning();
}
