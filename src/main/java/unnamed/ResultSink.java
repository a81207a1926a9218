/*
 * Abstract receiver that takes a value with a MultiRoleHolder and can be reset.
 */
package unnamed;

public abstract class ResultSink {


    public abstract void accept(Object obj, MultiRoleHolder multiRoleHolder);

    public abstract void reset();
}
