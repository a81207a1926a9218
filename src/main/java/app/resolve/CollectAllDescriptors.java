/*
 * Supplier that gathers descriptors from one scope in up to three passes chosen by the fixed kind
 * filter ln.d_2.m; each pass asks the scope for names and then, in WHEN_GET_ALL_DESCRIPTORS mode,
 * for the descriptors under each name, passing the combined set to bl.t_2.W0.
 */
package app.resolve;

import java.util.LinkedHashSet;
import java.util.Objects;

import app.resolve.z_2;

public final class CollectAllDescriptors extends nl.j_2 implements ml.a_2 {
	public final z_2 scope;

	@Override
	public Object invoke() {
		z_2 target = this.scope;
		ln.d_2 kindFilter = ln.d_2.m;
		Objects.requireNonNull(ln.i_2.a_5);
		ml.l_2<bn.e_2, Boolean> nameFilter = ln.i_2.a_2.b;
		Objects.requireNonNull(target);
		y2.d_2.j(kindFilter, "kindFilter");
		y2.d_2.j(nameFilter, "nameFilter");
		km.d_2 mode = km.d_2.WHEN_GET_ALL_DESCRIPTORS;

		// A LinkedHashSet keeps first-seen order and drops a descriptor returned by more than one
		// pass or name.
		LinkedHashSet result = new LinkedHashSet<>();
		ln.d_2.a_2 kinds = ln.d_2.c;
		if (kindFilter.a(ln.d_2.l)) {
			for (bn.e_2 name : target.h(kindFilter, nameFilter)) {
				nameFilter.invoke(name);
				tn.c_2.d(result, target.f(name, mode));
			}
		}

		kinds = ln.d_2.c;
		// The second and third passes also require that the filter's set a lacks ln.c_2.a_2.a.
		if (kindFilter.a(ln.d_2.i) && !kindFilter.a.contains(ln.c_2.a_2.a)) {
			for (bn.e_2 name : target.i(kindFilter, nameFilter)) {
				nameFilter.invoke(name);
				result.addAll(target.c(name, mode));
			}
		}

		kinds = ln.d_2.c;
		if (kindFilter.a(ln.d_2.j) && !kindFilter.a.contains(ln.c_2.a_2.a)) {
			for (bn.e_2 name : target.o(kindFilter, nameFilter)) {
				nameFilter.invoke(name);
				result.addAll(target.b(name, mode));
			}
		}

		return bl.t_2.W0(result);
	}

	public CollectAllDescriptors(z_2 scope) {
		super(0);
		this.scope = scope;
	}
}
