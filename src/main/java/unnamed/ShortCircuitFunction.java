/*
 * A callable named at construction whose result depends only on order, ignoring state and
 * arguments: 0 and unknown values give UNDEFINED, 1 and 2 return the function itself, and 3
 * returns the number 0.
 */
package unnamed;

import java.util.List;

public final class ShortCircuitFunction extends PlatformDescriptor {
	public final int order;

	public ShortCircuitFunction(String name, int order) {
		super(name);
		this.order = order;
	}

	@Override
	public final JsValue call(EditorHistoryManager state, List args) {
		return switch(order) {
			case 0 -> JsValue.UNDEFINED;
			case 1, 2 -> this;
			case 3 -> new JsonNumber(0.0);
			default -> JsValue.UNDEFINED;
		};
	}
}
