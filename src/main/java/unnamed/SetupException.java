package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SetupException extends Exception {
	/**
	 * Falls back to an empty list of error codes.
	 */
	public SetupException(String message) {
		this(message, ImmutableList.of());
	}

	public SetupException(String message, List defaultError) {
		super(message);
		ImmutableList.copyOf(defaultError);
	}
}
