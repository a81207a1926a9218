package unnamed.librarykinds;

/**
 * Kinds of unnamed.ClickHandler2 that are a library's, moved here verbatim. Kind 1 is media3-ui
 * PlayerControlView.PlaybackSpeedAdapter's row click (OptionPopupController = PlayerControlView: set the
 * chosen speed, dismiss the settings window). Only MultiTypeAdapter's viewType 2 (the PlaybackSpeedAdapter
 * copy, whose (PlayerControlsLayout, String[], float[]) constructor no project file calls) builds it.
 * Left out of the build.
 */
public final class ClickHandler2LibraryKinds {
    public final int kind;
    public final Object payload;
    public final int index;

    public ClickHandler2LibraryKinds(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    public final void onClick(android.view.View view) {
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
