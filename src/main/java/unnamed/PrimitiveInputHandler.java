/*
 * Input handler that answers only the "primitive" tag, which it adds to the inherited tags when
 * built. It returns the stored primitive type for that tag and as the default input.
 */
package unnamed;

public final class PrimitiveInputHandler extends AbstractInputHandler {
	public final Defaults4 primitiveType;
	
	public PrimitiveInputHandler(SerialFormat serialFormat, Defaults4 defaults4, String elementName) {
		super(serialFormat, elementName);
		primitiveType = defaults4;
		tags.add("primitive");
	}
	
	@Override
	public Defaults4 getInput(String tag) {
		Defaults4 result = null;
		// Any other tag, null included, logs a warning and yields null.
		if ("primitive".equals(tag)) {
			result = primitiveType;
		} else {
			Logger3.warn("This input can only handle primitives with 'primitive' tag");
		}
		return result;
	}
	
	@Override
	public int count(InputVisitor inputVisitor) {
		return 0;
	}
	
	@Override
	public Defaults4 getDefaultInput() {
		return primitiveType;
	}
}
