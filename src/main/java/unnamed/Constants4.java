/*
 * Holds one shared upa created with argument 2 at class load.
 */
package unnamed;

public abstract class Constants4 {
		public static final upa pool = new upa(2);
}
