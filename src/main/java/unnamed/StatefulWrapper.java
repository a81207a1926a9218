/*
 * ShadowDrawState for a shape model that always reports itself stateful.
 */
package unnamed;

public final class StatefulWrapper extends ShadowDrawState {
	public StatefulWrapper(ShapeAppearanceModel shapeAppearanceModel) {
		super(shapeAppearanceModel);
	}

	@Override
	public final boolean isStateful() {
		return true;
	}
}
