/*
 * Handles clicks in one of three ways, chosen by kind. Kinds 0 and 1 behave the same: they call a
 * Function1 with the argument, then dismiss the popup. Any other kind passes the adapter's scope a
 * MultiTaskRunner (code 6) built from the holder and photo.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.norrebex.gradient.photo.model.DemoPhoto;

import kotlin.jvm.functions.Function1;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;

    /**
     * target, argument and payload are cast per kind, so their types must match the kind given.
     */
    public final Object target;

    public final Object argument;

    public final Object payload;

    public ClickActionListener(Object target, Object argument, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0 -> {
                final Function1 action = (Function1) target;

                PopupWindow popup = (PopupWindow) payload;
                // The action runs before dismiss, so it runs while the popup is still showing.
                action.invoke(argument);
                popup.dismiss();
            }
            case 1 -> {
                Function1 action = (Function1) target;

                PopupWindow popup = (PopupWindow) payload;

                action.invoke(argument);
                popup.dismiss();
            }
            default -> {
                DemoPhotoAdapter adapter = (DemoPhotoAdapter) target;
                DemoPhotoHolder holder = (DemoPhotoHolder) argument;
                DemoPhoto photo = (DemoPhoto) payload;

                // The holder and photo go into the runner; the click itself does no other work.
                adapter.scope.runAction(false,
                        new MultiTaskRunner(6, holder, photo));
            }
        }
    }
}
