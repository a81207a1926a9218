/*
 * Holds one shared VariantHolder built from 0 and Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public abstract class EmptyStateHolder {

    public static final VariantHolder EMPTY_STATE = new VariantHolder(0, Unit.INSTANCE);

}
