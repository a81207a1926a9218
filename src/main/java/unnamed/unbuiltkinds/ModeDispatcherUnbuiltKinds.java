package unnamed.unbuiltkinds;

import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ModeDispatcher (see README: unbuilt kinds): mode 9 of its
 * invoke2 (the MapCallback role). No file calls invoke2 on a ModeDispatcher or hands one to a
 * MapCallback taker (files build ModeDispatcher as modes 0, 7, 16, 19, 22 and 24), and the body needs a
 * GPUImage black-point filter with blackPoint and blackPointHandle, which stands nowhere under any name
 * (BlackPointFilter and BlackPointFilter2 are GL programs of the app's own pipeline, not GPUImageFilters).
 * Also moved verbatim: getEmptyState, newFactory and asDataObject. No file calls them or hands a
 * ModeDispatcher to a taker of their roles (ConfigSourceProvider is implemented by nothing else and called by no file),
 * and their bodies need EmptyState, DefaultConfigSource and ResponsePayload, which stand nowhere under any name found.
 * ModeDispatcher's role names that stand nowhere as interfaces (ProtoMessageSource, ValueReader, SchemaProvider, and
 * ExtensionLookup and ScopedProvider, which are classes of the tree under the same names) came here with them,
 * together with ConfigSourceProvider.
 * Left out of the build.
 */
final class ModeDispatcherUnbuiltKinds implements ConfigSourceProvider, ProtoMessageSource, ScopedProvider, ValueReader, ExtensionLookup, SchemaProvider {

    public final int mode;

    ModeDispatcherUnbuiltKinds(int mode) {
        this.mode = mode;
    }

    public void invoke2(GPUImageFilter baseFilter, Map params) {
        switch (this.mode) {
            case 9: {
                BlackPointFilter blackPointFilter = (BlackPointFilter)baseFilter;
                int n6 = (Integer)GlHelper.getParam(params, params, "black_point");
                // The mapped value is negated before it reaches the uniform.
                blackPointFilter.blackPoint = -ViewAndTextUtils.scaleAndOffsetFloat(0.1f + 0.1f, n6, 100.0f, -0.1f);
                blackPointFilter.setUniform(blackPointFilter.blackPointHandle, blackPointFilter.blackPoint);
                return;
            }
        }
    }

    @Override
    public EmptyState getEmptyState() {
        return EmptyState.createEmpty();
    }

    @Override
    public ConfigSource newFactory() {
        return new DefaultConfigSource();
    }

    @Override
    public Object asDataObject(Object o) {
        return (ResponsePayload) o;
    }
}
