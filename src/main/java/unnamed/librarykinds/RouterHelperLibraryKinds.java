package unnamed.librarykinds;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import unnamed.*;

/**
 * Members of unnamed.RouterHelper that are library code, moved here verbatim:
 * - kind 15 of the int constructor (TargetState): built only by ViewCompositionHolder, the
 *   left-out copy of compose-ui's ProvideAndroidCompositionLocals host state.
 * - requestAsync: compose-ui-text's default EmojiCompat font-load status (load state 1, succeeded,
 *   answers true at once; otherwise a false state that an init callback flips). No project file
 *   calls it. Left out of the build.
 */
public class RouterHelperLibraryKinds {
    public final int kind;
    public Object target;

    public RouterHelperLibraryKinds(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                target =  new TargetState();
                return;
        }
    }

    public ValueHolder requestAsync() {
        LoadTracker permissionsHelper = LoadTracker.get();
        // Load state 1 answers true at once. Otherwise a state starting at false is handed to a
        // registered callback.
        if (permissionsHelper.getLoadState() == 1) {
            return new ConstantBoolean(true);
        }
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        permissionsHelper.registerCallback(new LoadCallback(state, this));
        return state;
    }
}
