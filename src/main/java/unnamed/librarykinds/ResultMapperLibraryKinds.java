package unnamed.librarykinds;

import unnamed.*;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 1 and 2 of unnamed.ResultMapper, moved here verbatim (library-kinds rule): kind 1 is kotlinx.serialization-json's
 * JsonElementSerializer descriptor builder (registers JsonPrimitive/JsonNull/JsonLiteral/JsonObject/JsonArray with lazy
 * descriptors), kind 2 is JsonObject.toString's entry mapper ("key":value through printQuoted). The pom serves
 * kotlinx-serialization-json; no project file builds ResultMapper(1) or ResultMapper(2) (project files build kinds 10,
 * 24, 25). Kind 17 is the lifecycle-viewmodel-compose/navigation-compose initializer that builds the back-stack entry's
 * view model from CreationExtras (createSavedStateHandle); only ComposeViewModelHelpers, a library copy, builds it.
 * Left out of the build.
 */
public final class ResultMapperLibraryKinds implements Function1 {

    public final int kind;

    public ResultMapperLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cb) {
        switch (kind) {
                case 17: {
                    androidx.lifecycle.viewmodel.CreationExtras creationExtras2 = (androidx.lifecycle.viewmodel.CreationExtras) cb;
                    return new ViewStateWrapper(ExtrasHelper.extract(creationExtras2));
                }
                case 2: {
                    Map.Entry entry = (Map.Entry) cb;
                    String str = (String) entry.getKey();
                    Defaults4 defaults4 = (Defaults4) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // Produces the quoted key, a colon, and the value's string form; a null value
                    // is appended as "null".
                    JsonStringWriter.appendQuoted(sb, str);
                    return sb.append(':').append(defaults4).toString();
                }
                case 1: {
                    DescriptorBuilder builder = (DescriptorBuilder) cb;
                    // Registers the five JSON element kinds, each with its own lazily built
                    // descriptor.
                    builder.register("JsonPrimitive", new LazySerialDescriptor(new KeyPolicy(19)), EmptyItems.INSTANCE);
                    builder.register("JsonNull", new LazySerialDescriptor(new KeyPolicy(20)), EmptyItems.INSTANCE);
                    builder.register("JsonLiteral", new LazySerialDescriptor(new KeyPolicy(21)), EmptyItems.INSTANCE);
                    builder.register("JsonObject", new LazySerialDescriptor(new KeyPolicy(22)), EmptyItems.INSTANCE);
                    builder.register("JsonArray", new LazySerialDescriptor(new KeyPolicy(23)), EmptyItems.INSTANCE);
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("library kind " + kind);
        }
    }
}
