package unnamed;

public abstract class ThemeUtils {
    public static final void ThemedContainer(long color, ParagraphStyleBundle paragraphStyleBundle, Descriptor descriptor, ComposerHost composer, int changed) {
        composer.startRestartGroup(-684938728);

        int dirty;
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
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            FilterSource[] filterSourceArr = new FilterSource[2];
            SwitchingLazyFactory switchingLazyFactory = ComposeLabels.defaultTextStyle;
            ParagraphStyleBundle mergedStyle = ((ParagraphStyleBundle) composer.consume(switchingLazyFactory)).merge(paragraphStyleBundle);
            filterSourceArr[0] = ColorLocals.contentColor.provides(new ColorUtils2(color));
            filterSourceArr[1] = switchingLazyFactory.provides(mergedStyle);
            Indices.provideValues(filterSourceArr, descriptor, composer, ((dirty >> 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        Key2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeCallback(color, paragraphStyleBundle, descriptor, changed);
        }
    }

    public static final ValueStream ensureWrapped(ValueStream stream) {
        if (stream instanceof ValueProvider4) {
            return stream;
        }
        if (stream instanceof FlowWrapper) {
            return stream;
        }
        return new FlowWrapper(stream);
    }

}
