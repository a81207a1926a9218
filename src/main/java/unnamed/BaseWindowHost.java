/*
 * Abstract host that hands a window and delegate straight to SystemBarsController.
 */
package unnamed;

import android.view.Window;

public abstract class BaseWindowHost extends SystemBarsController {
    public BaseWindowHost(Window window, TaggedDelegate2 taggedDelegate2) {
        super(window, taggedDelegate2);
    }
}
