/*
 * Expands one map-typed method argument into request parts on a RequestBuilder. Mode 0 adds each
 * entry as a field, mode 1 as a header, and any other mode as a query parameter. Entries are
 * checked one at a time. A null map, key or value, or (for fields and queries) a value whose
 * toString returns null, is reported through ParameterException.parameterError with method and
 * index.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class MapParameterHandler extends BaseSerializer {
    public final int mode;
    public final Method method;
    /**
     * Position of the argument among the method's parameters; used here only to locate errors.
     */
    public final int index;
    /**
     * Passed unchanged to the builder with every key and value.
     */
    public final boolean encoded;

    public MapParameterHandler(Method method, int p, boolean encode, int mode) {
        super();
        this.mode = mode;
        this.method = method;
        this.index = p;
        this.encoded = encode;
    }
   
    @Override
    public final void apply(RequestBuilder builder, Object value) {
        int mode = this.mode;
        boolean encoded = this.encoded;
        Method method = this.method;
        int index = this.index;
        String keyStr;
        switch (mode) {
            case 0:
                Map fieldMap = (Map) value;
                if (fieldMap == null) {
                    // Thrown before anything is added, so a null map leaves the builder untouched.
                    throw ParameterException.parameterError(method, index, "Field map was null.");
                }
                // Entries are added as they are iterated, so a bad entry fails after earlier ones
                // are already on the builder. For example, an insertion-ordered {a=1, b=null} adds
                // field a, then throws on b.
                for (Map.Entry entry : (Set<Map.Entry>) fieldMap.entrySet()) {
                    // The key is cast to String, so a map with other key types fails with
                    // ClassCastException rather than a parameter error.
                    keyStr = (String) entry.getKey();
                    if (keyStr == null) {
                        throw ParameterException.parameterError(method, index, "Field map contained null key.");
                    }
                    Object valueObj = entry.getValue();
                    if (valueObj == null) {
                        throw ParameterException.parameterError(method, index, ViewAndTextUtils.concat3("Field map contained null value for key '", keyStr, "'."));
                    }
                    // Values are converted with toString, so any object type is accepted.
                    String valueStr = valueObj.toString();
                    if (valueStr == null) {
                        throw ParameterException.parameterError(method, index, "Field map value '" + valueObj + "' converted to null by " + PermissionUtils.class.getName() + " for key '" + keyStr + "'.");
                    }
                    builder.addField(keyStr, valueStr, encoded);
                }
                return;
            case 1:
                Map headerMap = (Map) value;
                if (headerMap == null) {
                    throw ParameterException.parameterError(method, index, "Header map was null.");
                }
                for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                    keyStr = (String) entry.getKey();
                    if (keyStr == null) {
                        throw ParameterException.parameterError(method, index, "Header map contained null key.");
                    }
                    Object headerValue = entry.getValue();
                    if (headerValue == null) {
                        throw ParameterException.parameterError(method, index, ViewAndTextUtils.concat3("Header map contained null value for key '", keyStr, "'."));
                    }
                    // Header values go straight from toString to the builder, without the null
                    // check the other modes make.
                    builder.addHeader(keyStr, headerValue.toString(), encoded);
                }
                return;
            default:
                Map queryMap = (Map) value;
                if (queryMap == null) {
                    throw ParameterException.parameterError(method, index, "Query map was null");
                }
                for (Map.Entry entry : (Set<Map.Entry>) queryMap.entrySet()) {
                    keyStr = (String) entry.getKey();
                    if (keyStr == null) {
                        throw ParameterException.parameterError(method, index, "Query map contained null key.");
                    }
                    Object queryValue = entry.getValue();
                    if (queryValue == null) {
                        throw ParameterException.parameterError(method, index, ViewAndTextUtils.concat3("Query map contained null value for key '", keyStr, "'."));
                    }
                    String queryValueStr = queryValue.toString();
                    if (queryValueStr == null) {
                        throw ParameterException.parameterError(method, index, "Query map value '" + queryValue + "' converted to null by " + PermissionUtils.class.getName() + " for key '" + keyStr + "'.");
                    }
                    builder.addQueryParam(keyStr, queryValueStr, encoded);
                }
                return;
        }
    }
}
