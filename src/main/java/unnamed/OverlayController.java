/*
 * Sets up an overlay view over a ViewGroup and tracks its insets. Both current and target insets
 * start at NONE, and the background colour is taken from the group's background when it is a plain
 * colour. The overlay gets window-inset and inset-animation callbacks, then is added to the group
 * at once or later, depending on the children's attach state.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayController {

    public final ArrayList listeners;


    public Insets currentState;


    public Insets targetState;


    public int backgroundColor;


    public final OverlayView overlay;

    public OverlayController(final ViewGroup viewGroup) {
        this.listeners = new ArrayList();
        Insets insetsValues = Insets.NONE;
        this.targetState = insetsValues;
        this.currentState = insetsValues;
        Drawable background = viewGroup.getBackground();
        // Any background that is not a ColorDrawable, null included, gives colour 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        OverlayView dialogs = new OverlayView(this, viewGroup.getContext(), viewGroup);
        this.overlay = dialogs;
        dialogs.setVisibility(8);
        dialogs.setWillNotDraw(true);
        MultiModeCallback listener = new MultiModeCallback(14, this);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(dialogs, listener);
        InsetsContext.attach(dialogs, new OverlayInsetsCallback(this));
        // Children are scanned from last to first for one whose attach state differs from the
        // parent's.
        int childCount = viewGroup.getChildCount() - 1;
        View child = null;
        while (true) {
            if (childCount < 0) {
                break;
            }
            View child2 = viewGroup.getChildAt(childCount);
            if (child2.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                child = child2;
                break;
            }
            childCount--;
        }
        if (child == null) {
            // With no such child the overlay is inserted at index 0, behind the existing children.
            viewGroup.addView(dialogs, 0);
            return;
        }
        // Otherwise adding the overlay waits for that child's attach-state change, handled by
        // AttachListener.
        child.addOnAttachStateChangeListener(new AttachListener(viewGroup, dialogs, 0));

    }
}
