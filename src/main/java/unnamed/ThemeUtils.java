/*
 * Compose helpers. ThemedContainer provides a content color, plus a text style merged over the
 * inherited default, to the given content lambda. ensureWrapped wraps a stream in FlowWrapper
 * unless it already is a StateFlow or FlowWrapper.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ThemeUtils {
    public static final void ThemedContainer(long color, ParagraphStyleBundle paragraphStyleBundle, ComposableLambdaImpl descriptor, Composer composer, int changed) {
        composer.startRestartGroup(-684938728);

        int dirty;
        // Each parameter owns two bits of dirty, computed from the composer only when the caller
        // left them zero: color 4 or 2, style 32 or 16, lambda 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(paragraphStyleBundle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(descriptor) ? 256 : 128;
        }
        // Mask 147 keeps bit value 1 and the three unchanged bits, and 146 means all are
        // unchanged, so the body is skipped. Example: dirty 148 gives 144 and runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            FilterSource[] filterSourceArr = new FilterSource[2];
            SwitchingLazyFactory switchingLazyFactory = ComposeLabels.defaultTextStyle;
            ParagraphStyleBundle mergedStyle = ((ParagraphStyleBundle) composer.consume(switchingLazyFactory)).merge(paragraphStyleBundle);
            filterSourceArr[0] = ColorLocals.contentColor.provides(ColorUtils2.box(color));
            filterSourceArr[1] = switchingLazyFactory.provides(mergedStyle);
            // Shifting right by 3 moves the lambda's bits from 128 and 256 down to 16 and 32.
            Indices.provideValues(filterSourceArr, descriptor, composer, ((dirty >> 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCallback(color, paragraphStyleBundle, descriptor, changed));
        }
    }

    /**
     * StateFlow and already-wrapped streams are returned as they are, so repeated calls never nest
     * wrappers.
     */
    public static final ValueStream ensureWrapped(ValueStream stream) {
        if (stream instanceof StateFlow) {
            return stream;
        }
        if (stream instanceof FlowWrapper) {
            return stream;
        }
        return new FlowWrapper(stream);
    }

}
