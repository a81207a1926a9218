/*
 * Maps a name to a property descriptor. A scope with a parent c defers to that parent's g.
 * Otherwise it looks up the classifier for the name and builds a FINAL-modality property from it,
 * or returns null when no classifier is found or E() is true.
 */
package app.resolve;

import java.util.Objects;

import mm.i_2$a;

import app.resolve.j0_2;
import app.resolve.z_2;

import sn.d1_2;

public final class ResolvePropertyLambda extends nl.j_2 implements ml.l_2 {
	public final z_2 scope;

	@Override
	public Object invoke(Object value) {
		bn.e_2 name = (bn.e_2) value;
		y2.d_2.j(name, "name");
		z_2 owner = this.scope;
		z_2 parent = owner.c;
		dm.h0_2 result;
		if (parent != null) {
			result = parent.g.invoke(name);
		} else {
			sm.n_2 descriptor = owner.e.invoke().getContributedClassifier(name);
			if (descriptor != null && !descriptor.E()) {
				z_2 target = this.scope;
				Objects.requireNonNull(target);
				// Mutability is the inverse of isFinal(); the last argument to M0 is true only
				// when isFinal() and k() both hold.
				boolean mutable = !descriptor.isFinal();
				boolean withInitializer = true;
				em.h_2 annotations = tl.g_2.L(target.b_4, descriptor);
				nm.f_2 property = nm.f_2.M0(target.q(), annotations, dm.x_2.FINAL, tl.g_2.P(descriptor.getVisibility()), mutable, descriptor.getName(), ((om.d_2) target.b_4.a).j.a(descriptor), descriptor.isFinal() && descriptor.k());
				property.K0(null, null, null, null);
				sn.e0_2 propertyType = ((qm.e_2) target.b_4.e).e(descriptor.getType(), qm.g_2.c(mm.o_2.COMMON, false, null, 3));
				// The type is made non-nullable only when J or L accepts it and isFinal(), k() and
				// K() all hold.
				if ((am.g_2.J(propertyType) || am.g_2.L(propertyType)) && descriptor.isFinal() && descriptor.k() && descriptor.K()) {
					propertyType = d1_2.i(propertyType);
					y2.d_2.i(propertyType, "makeNotNullable(propertyType)");
				}

				property.L0(propertyType, bl.v_2.a, target.p(), null);
				sn.e0_2 returnType = property.getType();
				// Decide whether the property gets a deferred initializer
				if (!property.N() && !tm.t_2.y(returnType)) {
					if (!d1_2.b(returnType)) {
						am.g_2 builtIns = in.a_2.e(property);
						if (!am.g_2.J(returnType)) {
							tn.e_2 typeChecker = tn.e_2.a;
							sn.k0_2 checkedType = builtIns.w();
							tn.m_2 checker = (tn.m_2) typeChecker;
							if (!checker.c(checkedType, returnType) && !checker.c(builtIns.k("Number").q(), returnType) && !checker.c(builtIns.f(), returnType)) {
								if (!am.n_2.a(returnType)) {
									withInitializer = false;
								}
							}
						}
					}
				} else {
					withInitializer = false;
				}

				if (withInitializer) {
					// Only in that case is a deferred initializer attached, computed by j0_2 from
					// the scope, the classifier and the new property.
					property.H0(target.b_4.c().d(new j0_2(target, descriptor, property)));
				}

				Objects.requireNonNull((i_2$a) ((om.d_2) target.b_4.a).g);
				result = property;
			} else {
				result = null;
			}
		}
		return result;
	}

	public ResolvePropertyLambda(z_2 scope) {
		super(1);
		this.scope = scope;
	}
}
