/*
 * Converts between JSON arrays and Java arrays, handing each element to a TypeAdapterWrapper built
 * around the given element adapter and class. read collects the elements into an ArrayList and
 * then copies them into an array of componentType. write walks any array reflectively. A JSON null
 * becomes a Java null and back.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ObjectArrayAdapter extends JsonTypeAdapter {
    public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final TypeAdapterWrapper elementAdapter;
    public final Class componentType;

    public ObjectArrayAdapter(CarouselItemViews items, JsonTypeAdapter jsonTypeAdapter, Class cls) {
        this.elementAdapter = new TypeAdapterWrapper(items, jsonTypeAdapter, cls, 2);
        this.componentType = cls;
    }

    @Override // unnamed.JsonTypeAdapter
    public final Object read(JsonIn jsonIn) throws MalformedURLException, UnknownHostException, JsonReadException {
        // Token 9 is the one that nextNull then consumes, so a null array is read as null and
        // nothing further is read.
        if (jsonIn.peek() == 9) {
            jsonIn.nextNull();
            return null;
        }
        ArrayList arrayList = new ArrayList();
        jsonIn.beginArray();
        while (jsonIn.hasNext()) {
            arrayList.add(this.elementAdapter.delegate.read(jsonIn));
        }
        jsonIn.endArray();
        int size = arrayList.size();
        Class cls = this.componentType;
        // A primitive component type needs Array.set, which unboxes each element; toArray cannot
        // fill a primitive array. For int.class and [1,2], the two boxed Integers become an int[]
        // of length 2.
        if (cls.isPrimitive()) {
            Object array = Array.newInstance((Class<?>) cls, size);
            for (int i = 0; i < size; i++) {
                Array.set(array, i, arrayList.get(i));
            }
            return array;
        }
        // The array is created at the exact size, so toArray fills it and returns it with the real
        // component type rather than Object[].
        return arrayList.toArray((Object[]) Array.newInstance((Class<?>) cls, size));
    }

    @Override // unnamed.JsonTypeAdapter
    public final void write(JsonOut jsonOut, Object obj) throws IOException {
        if (obj == null) {
            jsonOut.nullValue();
            return;
        }
        jsonOut.beginArray();
        // Array.getLength and Array.get work for both primitive and object arrays; primitive
        // elements reach the wrapper boxed.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(jsonOut, Array.get(obj, i));
        }
        jsonOut.endArray();
    }
}
