/*
 * Final BaseSimpleAdapter that adds nothing; all behaviour is inherited.
 */
package unnamed;

public final class SimpleAdapterImpl extends BaseSimpleAdapter {}
