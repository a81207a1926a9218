package unnamed.librarykinds;

import unnamed.*;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 1 and 2 of unnamed.ResultMapper, moved here verbatim (see README: library kinds): kind 1 is kotlinx.serialization-json's
 * JsonElementSerializer descriptor builder (registers JsonPrimitive/JsonNull/JsonLiteral/JsonObject/JsonArray with lazy
 * descriptors), kind 2 is JsonObject.toString's entry mapper ("key":value through printQuoted). The pom serves
 * kotlinx-serialization-json; no project file builds ResultMapper(1) or ResultMapper(2) (project files build kinds 10,
 * 24, 25). Kind 17 is the lifecycle-viewmodel-compose/navigation-compose initializer that builds the back-stack entry's
 * view model from CreationExtras (createSavedStateHandle); only ComposeViewModelHelpers, a library copy, builds it.
 * Kinds 16, 18, 19, 20, 21, 23, 26, 27 and 28 are navigation lambdas (navigation-common/-runtime/-compose are served):
 * 16 the NavBackStackEntry saved-state view model from CreationExtras, 18 the ContextWrapper unwrapping sequence that
 * looks for the Activity, 19/20 the "parent whose start destination is this one" sequence, 21 and 28 the id mappers of a
 * destination and of a back-stack entry, 23 NavDestination.hierarchy's parent step, 26/27 NavHost's default
 * fadeIn/fadeOut(tween(700)) transitions. No project file builds these kinds. Left out of the build.
 */
public final class ResultMapperLibraryKinds implements Function1 {

    public final int kind;

    public ResultMapperLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cb) {
        switch (kind) {
                case 28: {
                    final androidx.navigation.NavBackStackEntry packItem = (androidx.navigation.NavBackStackEntry) cb;
                    return packItem.getId();
                }
                case 27: {
                    ValueHolder valueHolder = (ValueHolder) cb;
                    // Uses the same tween parameters as case 26, but builds the result through
                    // createLooped instead of create.
                    return TweenFactory.createLooped(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 2);
                }
                case 26: {
                    ValueHolder valueHolder2 = (ValueHolder) cb;
                    return TweenFactory.create(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 2);
                }
                case 23: {
                    androidx.navigation.NavDestination itemBase2 = (androidx.navigation.NavDestination) cb;
                    return itemBase2.getParent();
                }
                case 21: {
                    androidx.navigation.NavDestination itemBase2 = (androidx.navigation.NavDestination) cb;
                    return itemBase2.getId();
                }
                case 20: {
                    androidx.navigation.NavDestination itemBase3 = (androidx.navigation.NavDestination) cb;
                    androidx.navigation.NavGraph parent = itemBase3.getParent();
                    // Returns the parent only when its reader path matches this item's descriptor
                    // id. With no parent, or no match, the result is null.
                    return parent != null && parent.getStartDestinationId() == itemBase3.getId() ? parent : null;
                }
                case 19: {
                    androidx.navigation.NavDestination itemBase4 = (androidx.navigation.NavDestination) cb;
                    androidx.navigation.NavGraph parent2 = itemBase4.getParent();
                    return parent2 != null && parent2.getStartDestinationId() == itemBase4.getId() ? parent2 : null;
                }
                case 18: {
                    Context context = (Context) cb;
                    if (context instanceof ContextWrapper) {
                        // Unwraps one ContextWrapper layer. Any other Context gives null, which
                        // lets a caller stop walking the chain.
                        return ((ContextWrapper) context).getBaseContext();
                    } else {
                        return null;
                    }
                }
                case 16: {
                    androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) cb;
                    return new ViewStateHolder(ExtrasHelper.extract(extras));
                }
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
