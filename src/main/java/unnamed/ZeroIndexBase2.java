/*
 * Abstract MultiMap base whose two constructors both pass 0 to the parent.
 */
package unnamed;

public abstract class ZeroIndexBase2 extends MultiMap {
	
	public ZeroIndexBase2() {
		super(0);
	}

	public ZeroIndexBase2(int initialCapacity) {
		super(0);
	}
	
}
