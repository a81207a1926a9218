package unnamed;

import kotlin.jvm.functions.Function2;

public interface PlayerControl {
    Object runWithContext(InputMode mode, Function2 block, kotlin.coroutines.Continuation resumable);

    float applyScale(float f);

    /**
     * Both capabilities default to true, and implementations override them to refuse.
     */
    default boolean canSeek() {
        return true;
    }

    default boolean canPause() {
        return true;
    }

    boolean isActive();
}
