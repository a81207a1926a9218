/*
 * Function0 that, by id, yields data about the serializer held by a SerializerHolder: its child
 * serializers, the descriptors of its type parameters, or a descriptor built for the holder
 * itself. The constructor takes the holder first and the id second.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SerializerDescriptorSupplier implements Function0 {

    public final int id;
    public final SerializerHolder target;

    public SerializerDescriptorSupplier(SerializerHolder serializerHolder, int i) {
        this.id = i;
        this.target = serializerHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                SerializerInterface serializerInterface = this.target.serializer;
                CodecSettings[] childSerializers;
                // Falls back to the shared empty array when the holder has no serializer or it
                // returns no children, so this case never returns null.
                if (serializerInterface != null) {
                    childSerializers = serializerInterface.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                childSerializers = EmptySerializers.EMPTY;
                return childSerializers;
            case 1:
                SerializerInterface serializerInterface2 = this.target.serializer;
                CodecSettings[] typeParametersSerializers = serializerInterface2 != null ? serializerInterface2.typeParametersSerializers() : null;
                ArrayList arrayList;
                // Each type-parameter serializer is mapped to its descriptor in order; with no
                // serializer or no parameter array, null is passed on.
                if (typeParametersSerializers != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (CodecSettings kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                } else {
                    arrayList = null;
                }
                return DescriptorArrays.fromList(arrayList);
            default:
                SerializerHolder serializerHolder = this.target;
                // Uses the holder's descriptorsLazy value, which must be an InputVisitor array.
                return ColorUtils.createDescriptor(serializerHolder, (InputVisitor[]) serializerHolder.descriptorsLazy.getValue());
        }
    }
}
