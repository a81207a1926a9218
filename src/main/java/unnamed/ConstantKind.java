/*
 * Four distinct shared ConstantLike markers; with no equals of their own, they are told apart by
 * identity.
 */
package unnamed;

public final class ConstantKind implements ConstantLike {

    public static final ConstantKind FIRST   = new ConstantKind();
    public static final ConstantKind SECOND  = new ConstantKind();
    public static final ConstantKind THIRD   = new ConstantKind();
    public static final ConstantKind FOURTH  = new ConstantKind();
}
