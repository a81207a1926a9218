package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Hands AttestInterceptor the current AttestManager, or null when requests go unsigned.
 */
public interface ManagerSupplier extends Function0<Object> {
}
