/*
 * Protobuf lite builder bound to the message instance that is passed in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedAdapter extends GeneratedMessageLite.Builder {
	public WrappedAdapter(GeneratedMessageLite outerClass) {
		super(outerClass);
	}
}
