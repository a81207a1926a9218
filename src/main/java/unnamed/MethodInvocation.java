/*
 * Holds one reflective call: the receiver, the Method and a read-only view of its arguments,
 * printed as MethodOwner's class name, the method name and the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Object target;

    public final Method method;

    public final List arguments;

    public MethodInvocation(Object target, Method method, ArrayList arguments) {
        this.target = target;
        this.method = method;
        // The view wraps the passed list instead of copying it, so later changes to that ArrayList
        // still show through.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        return String.format(
                "%s.%s() %s", MethodOwner.class.getName(), this.method.getName(), this.arguments
        );
    }
}
