/*
 * Builds type adapters for classes annotated with JsonAdapter2. create reads the annotation from
 * the raw type, and createAdapter instantiates the annotation's value class through
 * constructorConstructor. An instance that is already an adapter is used directly, and a factory
 * is asked for one. For class-level lookups, factories are cached per raw type in a concurrent
 * map, so concurrent callers share the first factory stored. Any other kind of instance goes to
 * Assertions.fail, and nullSafe wraps the resulting adapter.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterFactory implements AdapterFactory {

    public static final DummyAdapterFactory DUMMY = new DummyAdapterFactory(0);
    public final ResourceHolder constructorConstructor;
    /**
     * Maps a raw class to the first AdapterFactory created for it through a class-level
     * annotation.
     */
    public final ConcurrentHashMap factoryCache;

    public JsonAdapterFactory(ResourceHolder constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        this.factoryCache = new ConcurrentHashMap();
    }

    @Override
    public final JsonTypeAdapter create(CarouselItemViews gson, TypeToken typeToken) {
        JsonAdapter2 annotation = (JsonAdapter2) typeToken.rawType.getAnnotation(JsonAdapter2.class);
        if (annotation == null) {
            // Returning null tells the caller that this factory does not handle the type.
            return null;
        }
        return this.createAdapter(this.constructorConstructor, gson, typeToken, annotation, true);
    }

    public final JsonTypeAdapter createAdapter(ResourceHolder constructorConstructor, CarouselItemViews gson, TypeToken type, JsonAdapter2 annotation, boolean isClassJsonAdapterFactory) {
        JsonTypeAdapter adapter;
        Object instance = constructorConstructor.createObjectCreator(new TypeToken<>(annotation.value()), true).construct();

        boolean nullSafe = annotation.nullSafe();

        if (instance instanceof JsonTypeAdapter) {
            adapter = (JsonTypeAdapter) instance;
        } else if (instance instanceof AdapterFactory) {
            AdapterFactory factory = (AdapterFactory) instance;
            // Only class-level lookups share the cache; other callers always use their fresh
            // factory.
            if (isClassJsonAdapterFactory) {
                // putIfAbsent returns the value stored earlier, if any, so a factory built by a
                // racing thread wins and this one is dropped.
                AdapterFactory existingFactory = (AdapterFactory) this.factoryCache.putIfAbsent(type.rawType, factory);
                if (existingFactory != null) {
                    factory = existingFactory;
                }
            }

            adapter = factory.create(gson, type);
        } else {
            // Neither an adapter nor a factory: the annotation value cannot be bound
            Assertions.fail("Invalid attempt to bind an instance of ", instance.getClass().getName(), " as a @JsonAdapter for ", FilePathResolver.typeToString(type.type), ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            return null;
        }

        // A factory may return null for the type, in which case nullSafe is skipped and null is
        // returned.
        if (adapter != null && nullSafe) {
            adapter = adapter.nullSafe();
        }

        return adapter;
    }

    static {
        new DummyAdapterFactory(0);
    }
}
