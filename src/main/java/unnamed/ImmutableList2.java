/*
 * A range set backed by an ImmutableList5, with two shared instances: one empty and one holding
 * OrbRange.FULL. elementSet returns the shared empty set when the list is empty. Otherwise it
 * wraps the same elements in an ImmutableSortedArraySet ordered by ElementOrdering.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableList2 extends BaseRangeSet implements Serializable {
	public static final ImmutableList2 EMPTY_INSTANCE = new ImmutableList2(ArrayImmutableList.EMPTY);
	public static final ImmutableList2 SINGLE_INSTANCE;
	public final transient ImmutableList5 elements;

	static {
		Object[] ranges = {OrbRange.FULL};
		for (int i = 0; i < 1; i++) {
			if (ranges[i] == null) {
				Checks.nullElement(StringUtil.concat(i, "at index "));
			}
		}
		SINGLE_INSTANCE = new ImmutableList2(ImmutableList5.fromArray(1, ranges));
	}

	public ImmutableList2(ImmutableList5 elements) {
		super(0);
		this.elements = elements;
	}

	@Override
	public final ImmutableHashSet elementSet()
	{
		ImmutableList5 elements = this.elements;
		if (elements.isEmpty())
		{
			return ImmutableHashSet2.EMPTY_SET;
		}

		ElementOrdering natural = ElementOrdering.INSTANCE;
		return new ImmutableSortedArraySet(elements, natural);
	}
}
