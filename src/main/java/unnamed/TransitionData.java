/*
 * An immutable value holding fade and slide specs, a hold flag and an effects map. Change-size and
 * scale specs are accepted by both constructors but never stored, so equals, hashCode and toString
 * treat them as always null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fadeSpec, SlideSpec slideSpec, ChangeSizeSpec changeSizeSpec, ScaleSpec scaleSpec, LinkedHashMap map, int mask) {
        // Each set mask bit drops one argument: 1 the fade, 2 the slide, 4 the change-size spec, 8
        // the scale spec, and 0x40 the map, which becomes an empty map, while 0x20 turns hold off.
        // Mask 0x21 gives no fade and hold false; bit 0x10 has no effect.
        this((mask & 1) != 0 ? null : fadeSpec, (mask & 2) != 0 ? null : slideSpec, (mask & 4) != 0 ? null : changeSizeSpec,
                (mask & 8) != 0 ? null : scaleSpec, (mask & 0x20) == 0, (mask & 0x40) != 0 ? MapUtils.emptyMap() : map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // The two null-to-null comparisons always hold, so equality rests on fade, slide, hold and
        // the map.
        return Objects2.areEqual(this.fade, transitionData.fade) && Objects2.areEqual(this.slide, transitionData.slide) && Objects2.areEqual(null, null) && Objects2.areEqual(null, null) && this.hold == transitionData.hold && Objects2.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        int fadeHash;
        FadeSpec fadeSpec = this.fade;
        int slideHash = 0;
        if (fadeSpec == null) {
            fadeHash = 0;
        } else {
            fadeHash = fadeSpec.hashCode();
        }
        int result = fadeHash * 31;
        SlideSpec slideSpec = this.slide;
        if (slideSpec != null) {
            slideHash = slideSpec.hashCode();
        }
        // The added zeros stand in the hash for the specs that are never stored; the hold flag is
        // mixed in first and effectsMap's hash is added last.
        return this.effectsMap.hashCode() + ViewAndTextUtils.hashBoolean(((((result + slideHash) * 31) + 0) * 31 + 0) * 961, 31, this.hold);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransitionData(fade=");
        builder.append(this.fade);
        builder.append(", slide=");
        builder.append(this.slide);
        builder.append(", changeSize=");
        builder.append((Object) null);
        builder.append(", scale=");
        builder.append((Object) null);
        builder.append(", veil=null, hold=");
        builder.append(this.hold);
        builder.append(", effectsMap=");
        return Strings2.appendAndClose(builder, this.effectsMap, ')');
    }

    public TransitionData(FadeSpec fadeSpec, SlideSpec slideSpec, ChangeSizeSpec changeSizeSpec, ScaleSpec scaleSpec, boolean z, Map map) {
        this.fade = fadeSpec;
        this.slide = slideSpec;
        this.hold = z;
        this.effectsMap = map;
    }
}
