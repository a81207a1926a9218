/*
 * Mapper that resolves a value within a scope, taking a continuation as its last argument and
 * returning an Object.
 */
package unnamed;

public interface ScopedResolver extends BaseMapper {
    public Object resolve(ResolveScope scope, LambdaDispatcher2 value, ResolveContinuation completion);
}
