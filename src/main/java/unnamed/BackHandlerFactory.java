/*
 * Factory that ignores both arguments and returns a new BackHandlerImpl on each call.
 */
package unnamed;

public final class BackHandlerFactory implements BackHandlerFactoryInterface
{
    @Override
    public final BaseViewModel create(ModelClass modelClass, OwnerScope scope) {
        return new BackHandlerImpl();
    }
}
