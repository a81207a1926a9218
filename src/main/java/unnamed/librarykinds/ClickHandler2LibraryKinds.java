package unnamed.librarykinds;

import unnamed.*;
import android.view.View;

/**
 * Moved verbatim from unnamed.ClickHandler2: kind 1 is the row click of media3-ui PlayerControlView's
 * PlaybackSpeedAdapter (select playbackSpeeds[position] unless already selected, then dismiss the
 * settings popup). It is built only by MultiTypeAdapter's viewType 2 role, itself moved to
 * MultiTypeAdapterLibraryKinds. No project file constructs this kind; left out of the build as a library copy.
 */
public final class ClickHandler2LibraryKinds implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final int index;

    public ClickHandler2LibraryKinds(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) payload;

                OptionPopupController owner = (OptionPopupController) adapter.owner;
                int selectedIndex = adapter.selectedIndex;

                if (index != selectedIndex) {
                    float[] listener = (float[]) adapter.listener;

                    OptionPopupController.selectOption(owner, listener[index]);
                }
                owner.popup.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
