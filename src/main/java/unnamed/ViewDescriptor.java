/*
 * Builds a view description from a JSON object, reading a class name, index, id, text, tag,
 * description, hint and a match bitmask.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewDescriptor {
    public final String className;
    public final int index;
    public final int id;
    public final String text;
    public final String tag;
    public final String description;
    public final String hint;
    public final int matchBitmask;

    public ViewDescriptor(JSONObject object) throws JSONException {
        // class_name is the only required key: when it is absent, getString throws JSONException
        // and construction fails.
        String classNameValue = object.getString("class_name");
        classNameValue.getClass();
        className = classNameValue;
        // A missing index becomes -1, while missing id and match_bitmask become 0.
        index = object.optInt("index", -1);
        this.id = object.optInt("id");
        // optString returns an empty string for missing keys, so the text, tag, description and
        // hint fields are never null.
        String textValue = object.optString("text");
        textValue.getClass();
        text = textValue;
        String tagValue = object.optString("tag");
        tagValue.getClass();
        tag = tagValue;
        String descriptionValue = object.optString("description");
        descriptionValue.getClass();
        description = descriptionValue;
        String hintValue = object.optString("hint");
        hintValue.getClass();
        hint = hintValue;
        matchBitmask = object.optInt("match_bitmask");
    }
}
