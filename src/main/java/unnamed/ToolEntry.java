package unnamed;

/**
 * The "no flash" entry of the flashes list: MultiCaseCoroutine 4 puts it in the presenter's list
 * before the panel is built. Its key is the tag FlashesPresenter and its update job use when no
 * flash is chosen ("empty"); it has no preview, filter or name, and it is free. Its id (-1) is
 * outside the flash options' ids (0 to 6), so the list does not take it for one of them.
 */
public final class ToolEntry extends FilterSelection {

    public ToolEntry() {
        super(-1, "", "", "empty", "", false);
    }
}
