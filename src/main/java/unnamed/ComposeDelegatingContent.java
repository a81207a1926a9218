/*
 * Builds a modifier while composing. It remembers one EventChannel2 per call site, puts a
 * NodeElementAdapter in front only when a contentOwner is given, and chains a SurfaceElement that
 * carries the same channel, the animated flag, the role and the content callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposeDelegatingContent implements Function3 {
    public final Function0 content;
    public final ValueMapper2 contentOwner;
    public final boolean animated;
    public final SemanticRole transition;

    public ComposeDelegatingContent(ValueMapper2 valueMapper2, boolean z, SemanticRole role, Function0 function0) {
        this.contentOwner = valueMapper2;
        this.animated = z;
        this.transition = role;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier dispatchEvent;
        UiModifier modifier = (UiModifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The replace group ties the remembered channel to this call site, and endReplaceGroup
        // must run before returning so the groups stay balanced.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The channel is created only on first composition. Later recompositions get the same
        // instance back, so the adapter and the surface keep sharing one channel.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new EventChannel2();
            composer.updateRememberedValue(remembered);
        }
        EventChannel2 eventChannel = (EventChannel2) remembered;
        SwitchingLazyFactory switchingLazy = NodeElementDefaults.FACTORY;
        ValueMapper2 contentOwner = this.contentOwner;
        // With no owner the chain starts from the empty modifier, and only the SurfaceElement
        // applies.
        if (contentOwner == null) {
            dispatchEvent = EmptyUiModifier.INSTANCE;
        } else {
            dispatchEvent = new NodeElementAdapter(eventChannel, contentOwner);
        }
        SemanticRole transition = this.transition;
        UiModifier result = dispatchEvent.then(new SurfaceElement(eventChannel, null, false, this.animated, transition, this.content));
        composer.endReplaceGroup();

        return result;
    }
}
