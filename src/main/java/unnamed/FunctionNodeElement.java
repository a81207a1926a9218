/*
 * Carries a Function1 into a CallbackDrawModifier node: create builds a node holding the function,
 * and update puts the current function into an existing node. Equality and hashing follow the
 * function, so elements built from one function instance compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FunctionNodeElement extends ModifierNodeElement {
    public final Function1 function;

    public FunctionNodeElement(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final ModifierNode create() {
        CallbackDrawModifier callbackDrawModifier = new CallbackDrawModifier();
        callbackDrawModifier.callback = this.function;
        return callbackDrawModifier;
    }

    @Override
    public final void update(ModifierNode node) {
        ((CallbackDrawModifier) node).callback = this.function;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FunctionNodeElement) {
            // Compares with ==, so two distinct lambdas with identical bodies are unequal.
            return this.function == ((FunctionNodeElement) object).function;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
