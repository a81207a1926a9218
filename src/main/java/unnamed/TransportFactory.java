/*
 * A Firebase Provider that, on each get call, asks EncoderFactory for an encoder under the
 * FIREBASE_ML_SDK name. index chooses the encoding and the transformer: 1, 3, 5 and any unlisted
 * value use proto, while 0, 2, 4 and 6 use json.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class TransportFactory implements Provider
{
    public final int index;
    public final EncoderFactory transport;

    public TransportFactory(final EncoderFactory transport, final int index) {
        this.index = index;
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Cases 0 to 3 pass shared static transformers. The default case and cases 4 to 6
        // construct a new transformer with argument 10 on every call.
        switch (this.index) {
            default: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("proto"), new EventProtoTransformer(10));
            }
            case 1: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("proto"), AppHelper.kindFive);
            }
            case 3: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("proto"), ScopedKey.PROTO_TRANSFORMER);
            }
            case 5: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("proto"), new Holder(10));
            }
            case 0: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("json"), ParamMapper2.MODE_6);
            }
            case 2: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("json"), EventLogger.JSON_TRANSFORMER);
            }
            case 4: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("json"), new EventJsonTransformer(10));
            }
            case 6: {
                return this.transport.createEncoder("FIREBASE_ML_SDK", new Encoding("json"), new ConfigOptions2(10));
            }
        }
    }
}
