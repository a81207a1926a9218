/*
 * Reads the keyframe entries for one property from a JSON reader and builds each entry with f06.b.
 * It then links each entry to the one that follows it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ShapeParser {
    public static final qe4 KEY = qe4.q("k");

    public static ArrayList parseShapes(wx5 jsonReader, rk6 composition, float scale, ixa valueParser, boolean keyframeFlag) {
        ArrayList arrayList = new ArrayList();
        // Token kind 6 gets a warning on the composition and an empty list, and nothing more is
        // read.
        if (jsonReader.A() == 6) {
            composition.a("Lottie doesn't support expressions.");
            return arrayList;
        }
        jsonReader.d();
        while (jsonReader.o()) {
            // Only the "k" key is parsed; the value of every other key is skipped.
            if (jsonReader.D(KEY) != 0) {
                jsonReader.H();
            } else if (jsonReader.A() == 1) {
                jsonReader.a();
                // If kind 7 comes right after the opening bracket, one entry is built with flag
                // false; otherwise every array element becomes an entry built with flag true.
                if (jsonReader.A() == 7) {
                    arrayList.add(f06.b(jsonReader, composition, scale, valueParser, false, keyframeFlag));
                } else {
                    while (jsonReader.o()) {
                        arrayList.add(f06.b(jsonReader, composition, scale, valueParser, true, keyframeFlag));
                    }
                }
                jsonReader.j();
            } else {
                arrayList.add(f06.b(jsonReader, composition, scale, valueParser, false, keyframeFlag));
            }
        }
        jsonReader.k();
        resolveKeyframes(arrayList);
        return arrayList;
    }

    // Links each entry to the next one and drops an incomplete last entry.
    public static void resolveKeyframes(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) return;
        int i = 0;
        // Entry i copies next.g into h and, if its own c is null, borrows next.b, after which gx7
        // entries call d.
        while (i < size - 1) {
            d06 keyframe = (d06) arrayList.get(i);
            i++;
            d06 next = (d06) arrayList.get(i);
            keyframe.h = next.g;
            Object obj;
            if (keyframe.c == null && (obj = next.b) != null) {
                keyframe.c = obj;
                if (keyframe instanceof gx7) {
                    ((gx7) keyframe).d();
                }
            }
        }
        d06 last = (d06) arrayList.get(size - 1);
        // A lone entry survives even when incomplete; with three entries whose last lacks b or c,
        // two remain.
        if ((last.b == null || last.c == null) && arrayList.size() > 1) {
            arrayList.remove(last);
        }
    }
}
