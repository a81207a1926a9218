/*
 * Supplies an ObjectAdapter2 carrying this factory's kind only for the exact raw type Object,
 * returning null for any other type, subclasses included.
 */
package unnamed;

public final class ObjectAdapterFactory implements JsonAdapterFactory {
    public final int kind;

    public ObjectAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final JsonTypeAdapter create(CarouselItemViews gson, TypeInfo typeToken) {
        if (typeToken.rawType == Object.class) {
            return new ObjectAdapter2(gson, this.kind);
        }
        return null;
    }
}
