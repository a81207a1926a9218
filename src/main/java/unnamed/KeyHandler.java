package unnamed;

import android.view.KeyEvent;

/**
 * An object that can process key events.
 */
public interface KeyHandler extends BaseMapper {
  boolean handleKeyDown(KeyEvent event);

  boolean handleKeyUp(KeyEvent event);
}
