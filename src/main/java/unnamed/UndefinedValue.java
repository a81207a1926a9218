/*
 * Models the undefined script value: it converts to NaN, false and the text "undefined", gives the
 * shared UNDEFINED constant as its primitive, and throws IllegalStateException on every method
 * call. It equals any other UndefinedValue instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {

	@Override
	public final Double toNumber() {
		return Double.valueOf(Double.NaN);
	}

	@Override
	public final Boolean toBoolean() {
		return false;
	}

	@Override
	public final String toStringValue() {
		return "undefined";
	}

	@Override
	public final JsValue toPrimitive() {
		return JsValue.UNDEFINED;
	}

	@Override
	public final JsValue invokeMethod(String name, EditorHistoryManager scope, ArrayList arguments) {
		throw new IllegalStateException("Undefined has no function ".concat(name));
	}

	@Override
	public final Iterator iterator() {
		// Returns null, not an empty iterator, so callers must check before iterating.
		return null;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == (UndefinedValue.this)) {
			return true;
		}
		return obj instanceof UndefinedValue;
	}
}
