package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        ((Holder2) context).add(PREQUEST_KEY, ((PrequestSourceImpl) ((PrequestSource) value)).prequest);
    }
}
