package unnamed;

/**
 * A role ProtoCodec takes on, under the name ValueHolder in the first commit; that name is the int holder's, so this one has its own. No file calls a member through it, so it declares none.
 */
public interface ValueHolderRole {
}
