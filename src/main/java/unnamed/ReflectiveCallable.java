/*
 * Abstract callable reference whose computeReflected returns the instance itself. The no-argument
 * constructor passes 0 to the base, and the other constructor forwards its five arguments
 * unchanged.
 */
package unnamed;

public abstract class ReflectiveCallable extends CallableReferenceBase implements ValueSupplier {
    public ReflectiveCallable() {
        super(0);
    }

    public final void invokeReflected() {
        ((ReflectiveCallable) getReflected()).invokeReflected();
    }

    public ReflectiveCallable(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final CallableDescriptor computeReflected() {
        // getClass only null-checks the reflection factory before the instance is returned.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((PropertyCallable) this).invokeReflected();
        throw null;
    }
}
