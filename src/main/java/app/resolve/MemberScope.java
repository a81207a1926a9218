/*
 * Name-based lookup of a scope's members: variables, one classifier and one function per name,
 * plus the name sets for each kind. EmptyMemberScope is a shared instance that finds nothing for
 * any name.
 */
package app.resolve;

import java.util.Collection;
import java.util.Set;

public interface MemberScope {

	Collection<sm.q_2> getContributedVariables(bn.e_2 name);

	sm.n_2 getContributedClassifier(bn.e_2 name);

	Set<bn.e_2> getVariableNames();

	sm.v_2 getContributedFunction(bn.e_2 name);

	Set<bn.e_2> getFunctionNames();

	Set<bn.e_2> getClassifierNames();

	final class EmptyMemberScope implements MemberScope {

		/**
		 * Name lookups give null for classifiers and functions and fixed shared collections
		 * otherwise; only the variable and function lookups check their name argument.
		 */
		public static final EmptyMemberScope EMPTY = new MemberScope.EmptyMemberScope();

		@Override
		public Collection getContributedVariables(bn.e_2 name) {
			y2.d_2.j(name, "name");
			return bl.v_2.a;
		}

		@Override
		public sm.n_2 getContributedClassifier(bn.e_2 name) {
			return null;
		}

		@Override
		public Set<bn.e_2> getVariableNames() {
			return bl.x_2.a;
		}

		@Override
		public sm.v_2 getContributedFunction(bn.e_2 name) {
			y2.d_2.j(name, "name");
			return null;
		}

		@Override
		public Set<bn.e_2> getFunctionNames() {
			return bl.x_2.a;
		}

		@Override
		public Set<bn.e_2> getClassifierNames() {
			return bl.x_2.a;
		}
	}
}
