/*
 * Turns the list and map columns into JSON text and back, using one Gson instance and two
 * parameterized types built once per converter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Column converters of analytics_events: list and map values are stored as JSON text. Null stays
 * null in both directions.
 */
public final class AnalyticsConverters {
    public final Gson gson = new Gson();
    /**
     * Naming the element types lets Gson read JSON back as String lists and String-to-String maps
     * rather than generic objects.
     */
    public final Type listType = TypeToken.getParameterized(List.class, String.class).getType();
    public final Type mapType = TypeToken.getParameterized(Map.class, String.class, String.class).getType();

    public final List toList(String json) {
        // For example, the stored text ["a","b"] reads back as a two-element list.
        return json != null ? (List) gson.fromJson(json, listType) : null;
    }

    public final Map toMap(String json) {
        return json != null ? (Map) gson.fromJson(json, mapType) : null;
    }

    public final String fromList(List list) {
        return list != null ? gson.toJson(list, listType) : null;
    }

    public final String fromMap(Map map) {
        return map != null ? gson.toJson(map, mapType) : null;
    }
}
