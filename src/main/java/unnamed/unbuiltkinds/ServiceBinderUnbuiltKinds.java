package unnamed.unbuiltkinds;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ServiceBinder (see README:
 * unbuilt kinds): create(), the ObjectFactory role over a LifecycleDispatcher2 state (its dispatcher and
 * allocator). No file builds a ServiceBinder with a LifecycleDispatcher2 state (its builders pass
 * tool views, flags, an exception, DynamicRangeSupport3, or a provider through setDelegate) or takes
 * one as an ObjectFactory; the body needs DispatchingAllocator and Allocator, which stand nowhere
 * under any name. ObjectFactory was dropped from ServiceBinder's implements list.
 * Left out of the build.
 */
abstract class ServiceBinderUnbuiltKinds implements ObjectFactory {
    public Object state;

    @Override
    public Object create() {
        LifecycleDispatcher2 json = (LifecycleDispatcher2) this.state;
        return new DispatchingAllocator((TaskDispatcher5) json.dispatcher, (Allocator) json.allocator);
    }
}
