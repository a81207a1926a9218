/*
 * Adapts a one-argument function to AdapterBase: the function is held in a FunctionDelegate that
 * getAdapter returns, and wrapValue packages any value, including null, into a new
 * JsonConfiguration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionBackedAdapter extends AdapterBase {

    public final FunctionDelegate adapter;

    public FunctionBackedAdapter(Function1 sensor) {
        super(new ConstantFactory(9));
        this.adapter = new FunctionDelegate(sensor);
    }

    @Override
    public final JsonConfiguration wrapValue(Object obj) {
        // The null test becomes the third JsonConfiguration argument; the fourth argument is
        // always null and the fifth always true.
        boolean z = obj == null;
        JsonConfiguration declared;
        declared = new JsonConfiguration(this, obj, z, null, true);
        return declared;
    }

    @Override
    public final ValueAdapter getAdapter() {
        return adapter;
    }


}
