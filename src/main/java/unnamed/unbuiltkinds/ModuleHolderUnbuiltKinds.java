package unnamed.unbuiltkinds;

import unnamed.*;
import android.os.Bundle;
import android.widget.TextView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Map;

/**
 * Moved verbatim from unnamed.ModuleHolder (see README: unbuilt kinds): kinds and
 * roles that no file constructs and whose bodies need classes that stand nowhere under any name.
 * The project builds ModuleHolder only as types 1 (MultiTypeAdapter2.kt), 12 (FixupNodeInserter),
 * 20 (SourceGenerator) and 24 (ValueSpecs); grep `ModuleHolder(` finds no other.
 * - Type 10 of the int constructor: needs ValueBuffer.
 * - onSliderValueChanged kinds 0, 14 and default (SliderChangeListener): needs AdjustmentView,
 *   AdjustmentPresenter, FilterToolView, FilterAnalytics, UserState, LiquifyExpertView,
 *   LiquifyToolPresenter, ToolPreset, WarpParams.
 * - The FramePoolConfig constructor (type 29) and takeLast: needs FramePoolConfig.
 * - onResult (the ActivityResultListener role): needs StateRestorer, StateRestorerImpl, StateOwner.
 * - invoke(InvocationScope, Object) and get() (the MarkerSource role, a Dagger provider pair):
 *   no file builds ModuleHolder with a Function2 or two MarkerSources; they need InvocationScope,
 *   MarkerValue and MarkerPair, which stand nowhere. (transform(Object) stands in librarykinds.)
 * Left out of the build.
 */
final class ModuleHolderUnbuiltKinds {
    public final Object primary;
    public Object secondary;
    public final int kind;

    /**
     * Types 8, 10, 11, 17 and 26 get fresh containers; any other type gets a KeyframeArgs and a
     * null secondary.
     */
    public ModuleHolderUnbuiltKinds(int type) {
        kind = type;
        switch (type) {
            case 10:
                primary = new ValueBuffer();
                secondary = new ValueBuffer();
                return;
            default:
                throw null;
        }
    }



    /**
     * The config is not used. secondary is the lock for takeLast, and 3 is only the deque's
     * initial capacity.
     */
    public ModuleHolderUnbuiltKinds(FramePoolConfig config) {
        kind = 29;
        secondary = new Object();
        primary = new ArrayDeque(3);
    }

    /**
     * Locks on secondary, the plain Object created alongside the deque. ArrayDeque.removeLast
     * throws NoSuchElementException when the deque is empty.
     */
    public Object takeLast() {
        synchronized (this.secondary) {
            return ((ArrayDeque) this.primary).removeLast();
        }
    }

    @Override
    public void onResult(Bundle savedStateHandle, com.facebook.FacebookException callback) {
        StateRestorer restorer = (StateRestorerImpl) this.primary;
        StateOwner owner = (StateOwner) this.secondary;
        restorer.restore(owner, savedStateHandle, callback);
    }

    @Override
    public Object invoke(InvocationScope scope, Object obj) {
        return ((Function2) this.primary).invoke(scope, obj);
    }

    @Override
    public Object get() {
        final MarkerValue provider = (MarkerValue) ((MarkerSource) this.primary).get();
        final MarkerValue provider2 = (MarkerValue) ((MarkerSource) this.secondary).get();
        return new MarkerPair(provider, provider2);
    }

}
