/*
 * Converts one method argument into the request body: the value goes through converter, and the
 * resulting RequestBody replaces builder.body.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class RequestBodyConverter extends BaseSerializer {
    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public RequestBodyConverter(Method method, int parameterIndex, Converter converter){
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        // A null argument fails here, with the method and parameter index in the error, before the
        // converter is called.
        if (value == null) {
            throw ParameterException.forParameter(
                    method, parameterIndex, "Body parameter value must not be null.");
        }
        RequestBody body;

        try {
            // lets the IOException thrown by the converter be caught here
            if (false) {
                throw (IOException) null;
            }
            body = (RequestBody) converter.convert(value);
        } catch (IOException e) {
            // The converter's IOException is kept as the cause, and the message includes the
            // value's toString.
            throw ParameterException.forParameterWithCause(
                    method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
        }
        builder.body = body;
    }
}
