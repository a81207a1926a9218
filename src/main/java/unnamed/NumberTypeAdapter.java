/*
 * Reads and writes JSON numbers. read consumes a null token (peek 9) and returns null; otherwise
 * it returns nextNumber and rethrows NumberFormatException as EffectException. write emits null or
 * the value's longValue.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends JsonTypeAdapter {
	
	@Override
	public final Object read(final JsonIn jsonReader) {
		Object o;
		Label_0038:
		{
			if (jsonReader.peek() != 9) {
				break Label_0038;
			}
			jsonReader.nextNull();
			o = null;
			return o;
		}
		try {
			o = jsonReader.nextNumber();
			return o;
		} catch (NumberFormatException ex) {
			throw new EffectException(ex);
		}
	}
	
	@Override
	public final void write(final JsonOut jsonWriter, final Object o) throws IOException {
		final Number n = (Number) o;
		if (n == null) {
			jsonWriter.nullValue();
		} else {
			// longValue drops any fraction, so 2.7 is written as 2.
			jsonWriter.value(n.longValue());
		}
	}
}
