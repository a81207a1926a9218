/*
 * Hands message-type lookups to the first factory in the factories array that supports the class,
 * checked in array order.
 */
package unnamed;

public final class CompositeMessageFactory2 implements MessageTypeFactory {
    public MessageTypeFactory[] factories;

    @Override
    public final MessageLayout factoryFor(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.factoryFor(cls);
            }
        }
        // Reached only when no factory in the array supports cls, and the message names that
        // class.
        MultiHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
