/*
 * Function0 that returns the session's currentValue; selectors 0, 1 and any other value all make
 * that same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueInvoker implements Function0 {
	public final int selector;
	public final ChatSession session;

	public ValueInvoker(ChatSession s2, int n) {
		this.selector = n;
		this.session = s2;
	}

	@Override
	public final Object invoke() {
		switch (this.selector) {
			case 0: {
				return this.session.currentValue();
			}
			case 1: {
				return this.session.currentValue();
			}
		}
		return this.session.currentValue();
	}
}
