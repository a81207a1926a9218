/*
 * Supplier returning the scope's h result for kind filter ln.d_2.o with no name filter.
 */
package app.resolve;

import app.resolve.z_2;

public final class ObjectDescriptorSupplier extends nl.j_2 implements ml.a_2 {
	public final z_2 scope;

	@Override
	public Object invoke() {
		return this.scope.h(ln.d_2.o, null);
	}

	public ObjectDescriptorSupplier(z_2 scope) {
		super(0);
		this.scope = scope;
	}
}
