/*
 * Adapter factory that matches a stored class against a requested type. Kind 0 returns the stored
 * adapter only for an exact raw type, and other kinds return a HierarchyAdapter for any subtype.
 * Null means no match.
 */
package unnamed;

public final class TypeAdapterFactory implements AdapterFactory {
    public final int kind;
    public final Class typeClass;
    public final JsonTypeAdapter adapter;

    public TypeAdapterFactory(Class cls, JsonTypeAdapter typeAdapter, int i) {
        this.kind = i;
        this.typeClass = cls;
        this.adapter = typeAdapter;
    }

    @Override
    public final JsonTypeAdapter createAdapter(CarouselItemViews carouselItemViews, TypeRef typeRef) {
        int i = this.kind;
        JsonTypeAdapter jsonTypeAdapter = null;
        Class cls = this.typeClass;
        switch (i) {
            case 0:
                // Example: with Number stored, a request for Integer gives null here but a
                // HierarchyAdapter in the other branch; a request for Number matches in both.
                boolean z = typeRef.rawType == cls;
                if (z) {
                    jsonTypeAdapter = this.adapter;
                }
                return jsonTypeAdapter;
            default:
                Class cls2 = typeRef.rawType;
                if (cls.isAssignableFrom(cls2)) {
                    // The new adapter wraps this factory and the requested subclass instead of
                    // returning the stored adapter directly.
                    jsonTypeAdapter = new HierarchyAdapter(this, cls2);
                }
                return jsonTypeAdapter;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        JsonTypeAdapter jsonTypeAdapter = this.adapter;
        Class cls = this.typeClass;
        switch (i) {
            case 0:
                return "Factory[type=" + cls.getName() + ",adapter=" + jsonTypeAdapter + "]";
            default:
                return "Factory[typeHierarchy=" + cls.getName() + ",adapter=" + jsonTypeAdapter + "]";
        }
    }
}
