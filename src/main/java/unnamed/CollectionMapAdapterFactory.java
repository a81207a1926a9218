/*
 * Builds JSON type adapters for collections when kind is 0 and for maps for every other kind,
 * reading the element type or the key and value types from the requested type token. When the raw
 * type fits, it fetches each component adapter from the passed CarouselItemViews, wraps it in a
 * RuntimeTypeAdapter, and pairs it with an object creator from the ResourceHolder. It returns null
 * when the raw type is not a Collection or Map subtype for the selected kind.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapAdapterFactory implements AdapterFactory {

    /**
     * Picks the branch in create: 0 handles Collection subtypes, and any other value handles Map
     * subtypes.
     */
    public final int kind;
    public final ResourceHolder constructorConstructor;

    public CollectionMapAdapterFactory(ResourceHolder constructorConstructor, int kind) {
        this.kind = kind;
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final JsonTypeAdapter create(CarouselItemViews changeTracker, TypeDescriptor typeToken) {
        Type type;
        Type[] typeArguments;
        JsonTypeAdapter keyAdapter;
        switch(this.kind) {
            case 0: {
                Type declaredType = typeToken.type;
                Class rawType = typeToken.rawType;
                Class collectionClass = Collection.class;
                if(!collectionClass.isAssignableFrom(rawType)) {
                    return null;
                }
                // Resolves the declared type against Collection to read its first type argument; a
                // raw or unparameterized collection falls back to Object as the element type.
                Type supertype = FilePathResolver.resolveSupertype(declaredType, rawType, collectionClass);
                if(supertype instanceof ParameterizedType) {
                    type = ((ParameterizedType)supertype).getActualTypeArguments()[0];
                }
                else {
                    type = Object.class;
                }
                JsonTypeAdapter elementAdapter = changeTracker.getAdapter(new TypeDescriptor(type));
                RuntimeTypeAdapter wrappedAdapter = new RuntimeTypeAdapter(changeTracker, elementAdapter, type, 2);
                ValueSupplier3 constructor = this.constructorConstructor.createObjectCreator(typeToken, false);
                return new CollectionAdapter(wrappedAdapter, constructor, 0);
            }
            default: {
                Type mapDeclaredType = typeToken.type;
                Class mapRawType = typeToken.rawType;
                Class mapClass = Map.class;
                if(!mapClass.isAssignableFrom(mapRawType)) {
                    return null;
                }
                // Properties is treated as a String-to-String map, since as a Hashtable subclass
                // its generic supertype would otherwise give Object for both key and value.
                if(Properties.class.isAssignableFrom(mapRawType)) {
                    typeArguments = new Type[]{String.class, String.class};
                }
                else {
                    Type mapSupertype = FilePathResolver.resolveSupertype(mapDeclaredType, mapRawType, mapClass);
                    if(mapSupertype instanceof ParameterizedType) {
                        typeArguments = ((ParameterizedType)mapSupertype).getActualTypeArguments();
                    }
                    else {
                        typeArguments = new Type[]{Object.class, Object.class};
                    }
                }
                Type keyType = typeArguments[0];
                Type valueType = typeArguments[1];
                // Boolean keys, primitive or boxed, use NumberConversions.BOOLEAN_AS_STRING; every
                // other key type gets its adapter from changeTracker like the value does.
                if(keyType != Boolean.TYPE && keyType != Boolean.class) {
                    JsonTypeAdapter jsonTypeAdapter = changeTracker.getAdapter(new TypeDescriptor(keyType));
                    keyAdapter = jsonTypeAdapter;
                }
                else {
                    keyAdapter = NumberConversions.BOOLEAN_AS_STRING;
                }
                RuntimeTypeAdapter wrappedKeyAdapter = new RuntimeTypeAdapter(changeTracker, keyAdapter, keyType, 2);
                JsonTypeAdapter valueAdapter = changeTracker.getAdapter(new TypeDescriptor(valueType));
                RuntimeTypeAdapter wrappedValueAdapter = new RuntimeTypeAdapter(changeTracker, valueAdapter, valueType, 2);
                ValueSupplier3 mapConstructor = this.constructorConstructor.createObjectCreator(typeToken, false);
                // The map adapter uses a different RuntimeTypeAdapter constructor, which takes
                // this factory, both wrapped adapters and the map creator.
                return new RuntimeTypeAdapter(this, wrappedKeyAdapter, wrappedValueAdapter, mapConstructor);
            }
        }
    }
}
