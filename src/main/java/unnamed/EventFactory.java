package unnamed;

/** Builds the values that analytics events send. */
public final class EventFactory {
    private EventFactory() {
    }

    /** The monetization of a photo editor tool: a locked tool is a pro one. */
    public static ClipInfo clipInfoFor(EditSession editSession) {
        return editSession.locked ? ClipInfo.PRO : ClipInfo.FREE;
    }
}
