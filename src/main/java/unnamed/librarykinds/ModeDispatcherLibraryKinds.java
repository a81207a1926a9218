package unnamed.librarykinds;

import unnamed.*;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;
import com.google.firebase.iid.Registrar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Methods of unnamed.ModeDispatcher that are library code, moved here verbatim with the interfaces they served
 * (see README: library kinds): supportsType/getMessageInfo are protobuf-javalite's GeneratedMessageInfoFactory
 * (MessageInfoSource), create is firebase-iid's Registrar component factory lambda (ViewHolderFactory), processRegistrar
 * is firebase-common's ComponentMonitor (ComponentRegistrarProcessor), getInstance is the Facebook SDK's ProfileManager
 * singleton (ApplicationSettings + BufferCache; its holder and singleton stand in DataHolderLibraryKinds) whose
 * only reader is the Facebook profile parse once in the project hub MediaHelper (onJson, facebook-core's
 * GraphMeRequestWithCacheCallback.onSuccess, now in MediaHelperLibraryKinds). The pom serves the first three. No project file hands a
 * ModeDispatcher to a taker of these interfaces: its project builders are FilterRepository2 (modes 16, 19, 22, 24 as
 * ParamsListener), PreviewActionHandler (mode 7 as AnalyticsEvent2) and ShapeAppearanceModel (mode 0, a left-out material
 * copy, as a plain field). Left out of the build.
 * Also moved verbatim: getStreamClass/toInputStream, Glide's ByteArrayLoader.StreamFactory (data class
 * InputStream, convert wraps the bytes in a ByteArrayInputStream), which the pom serves; no project file calls them or
 * hands a ModeDispatcher to a Glide ByteArrayLoader. Which of ModeDispatcher's undeclared role names (ProtoMessageSource,
 * ValueReader, SchemaProvider; ExtensionLookup and ScopedProvider are classes of the tree under the same names) was
 * this converter's is not known; the names stand on ModeDispatcherUnbuiltKinds with the other moved roles.
 */
public class ModeDispatcherLibraryKinds implements MessageInfoSource, ViewHolderFactory, ComponentRegistrarProcessor {
    public final int mode;

    public ModeDispatcherLibraryKinds(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean supportsType(Class type) {
        // Only generated message classes are accepted; getMessageInfo repeats this check itself.
        return GeneratedMessageBase.class.isAssignableFrom(type);
    }

    @Override
    public MessageSchemaInfo getMessageInfo(Class messageType) {
        if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
            try {
                // Reflection or schema failures become a runtime error that carries the type name.
                // The null return below is reached only if throwRuntime returns.
                return (MessageSchemaInfo)GeneratedMessageBase.getDefaultInstance(messageType.asSubclass(GeneratedMessageBase.class)).buildMessageInfo(3);
            }
            catch (Exception e) {
                MultiAdapter.throwRuntime("Unable to get message info for " + messageType.getName(), e);
                return null;
            }
        }
        // Unsupported types are logged and yield null instead of throwing.
        Logger3.log("Unsupported message type: " + messageType.getName());
        return null;
    }

    public DataHolderLibraryKinds getInstance() {
        DataHolderLibraryKinds dataHolder3;
        synchronized (this) {
            // The holder is created once and stored in a static field, so after the first call
            // every instance returns the same DataHolderLibraryKinds.
            if (DataHolderLibraryKinds.sharedInstance == null) {
                ApplicationSettings applicationSettings = ApplicationSettings.create(AppInfo.getContext());
                BufferCache bufferCache = new BufferCache(23);
                DataHolderLibraryKinds dataHolder2 = new DataHolderLibraryKinds();
                dataHolder2.primary = applicationSettings;
                dataHolder2.secondary = bufferCache;
                DataHolderLibraryKinds.sharedInstance = dataHolder2;
            }
            dataHolder3 = DataHolderLibraryKinds.sharedInstance;
            if (dataHolder3 == null) {
                Objects2.throwUninitialized("instance");
                throw null;
            }
        }
        return dataHolder3;
    }

    @Override
    public Object create(DependencyResolver componentContainer) {
        return Registrar._lambda$getComponents$0$Registrar(componentContainer);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        // Order is kept, and unnamed components are passed through unchanged.
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // Named components are rebuilt with every field copied except the factory. The
                // factory is replaced by an adapter holding the name and the original component.
                Component original = component;
                com.google.firebase.components.ComponentFactory factory = c -> { FirebaseTrace.pushTrace(name); try { return original.getFactory().create(c); } finally { FirebaseTrace.popTrace(); } };
                component = component.withFactory(factory);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    // toString of modes 27 and 28: lifecycle-viewmodel's CreationExtras.Key
    // and kotlinx-coroutines' SharingStarted.Eagerly; no project file builds a ModeDispatcher with
    // either mode.
    @Override
    public String toString() {
        switch (this.mode) {
            case 27: {
                // The result is "CreationExtras.Key@" + hex hash + "<" + simple class name + ">".
                // A hashCode of 255 gives "ff"; negative codes keep their sign, so -255 gives
                // "-ff".
                int n = this.hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String string = Integer.toString(n, 16);
                string.getClass();
                return Strings2.concat5("CreationExtras.Key@", string, "<", LogFactory.forClass(KeyClass.class).getSimpleName(), ">");
            }
            case 28:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public Object toInputStream(byte bytes[]) {
        return new ByteArrayInputStream(bytes);
    }
}
