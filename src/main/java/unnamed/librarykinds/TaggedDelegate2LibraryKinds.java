package unnamed.librarykinds;

import android.content.Context;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedDelegate2 (library-kinds rule (a)): the Context constructor (kind 12) is the Dagger
 * component of a Play Core library (com.google.android.play, same wiring as integrity 1.4.0's component: a context
 * instance, a shared executor singleton (Constants4.pool, R8 upa), double-checked providers of a client factory and an
 * asset-pack/service registry). No project file calls it, and no TaggedDelegate2 method reads kind 12. Also (s12d) the
 * MessageFactory role (getMessageFactory/hasMessageFactory): protobuf-javalite's ManifestSchemaFactory
 * CompositeMessageInfoFactory over a two-factory array; the project builds TaggedDelegate2 only as kinds 14 and 15
 * (NonNullProviderModule, ScopedGmsClient), never with such an array. Left out of the build.
 */
public final class TaggedDelegate2LibraryKinds implements MessageFactory {
    public final int kind;
    public Object target;

    public TaggedDelegate2LibraryKinds(Context context) {
        this.kind = 12;
        // The same detector feeds both the flag provider and the operator registry.
        FaceDetector2 faceDetector2 = new FaceDetector2(context, (byte) 0);
        ScopedProvider3 of = ScopedProvider3.of(Constants4.pool);
        FlagProvider flagProvider = new FlagProvider(faceDetector2, DefaultFlags.instance);
        ScopedProvider3 of2 = ScopedProvider3.of(new OperatorRegistry(faceDetector2, of, flagProvider));
        ScopedProvider3 of3 = ScopedProvider3.of(new ContextFactory(20, of2));
        this.target = ScopedProvider3.of(new ComponentFactory(4, of2, of3));
    }

    @Override
    public MessageLayout getMessageFactory(Class cls) {
        int i = 0;
        // Only the first two factories are consulted, in order, and the first match wins.
        while (i < 2) {
            MessageFactory[] messageFactoryArr = (MessageFactory[]) this.target;
            MessageFactory messageFactory = messageFactoryArr[i];
            if (messageFactory.hasMessageFactory(cls)) {
                return messageFactoryArr[i].getMessageFactory(cls);
            }
            i++;
        }
        // The null return is reached only if throwUnsupported returns.
        MultiHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean hasMessageFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[]) this.target)[i].hasMessageFactory(cls)) {
                return true;
            }
        }
        return false;
    }
}
