/*
 * Abstract CollectionBase whose subclasses produce an ImmutableNodeList from createNode.
 */
package unnamed;

public abstract class BaseNodeProvider extends CollectionBase {
    public abstract ImmutableNodeList createNode();
}
