/*
 * Carries one Data Matrix encoding pass: the message narrowed to ISO-8859-1 chars, a read
 * position, the codewords written so far and the chosen symbol. Encoders read through currentChar
 * and hasMoreCharacters, append through writeChar and call updateSymbolInfo as the codewords grow.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
	public final StringBuilder codewords;
	public SymbolShapeHint shape;
	public SymbolInfo symbolInfo;
	public final String msg;
	public int pos;
	public int newEncoding;
	public int skipAtEnd;

	public EncoderContext(String string) {
		byte[] byArray = string.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		StringBuilder stringBuilder = new StringBuilder(byArray.length);
		int length = byArray.length;
		int index = 0;
		while (index < length) {
			char c = (char)(byArray[index] & 0xFF);
			// getBytes turns an unmappable char into the byte '?', so a '?' where the input had
			// another char rejects the message.
			if (c == '?' && string.charAt(index) != '?') {
				Logger3.fail("Message contains characters outside ISO-8859-1 encoding.");
				throw null;
			}
			stringBuilder.append(c);
			++index;
		}
		this.msg = stringBuilder.toString();
		this.shape = SymbolShapeHint.FORCE_NONE;
		this.codewords = new StringBuilder(string.length());
		this.newEncoding = -1;
	}

	public final void writeChar(char c) {
		this.codewords.append(c);
	}

	public final char currentChar() {
		return this.msg.charAt(this.pos);
	}

	public final boolean hasMoreCharacters() {
		return this.pos < this.msg.length() - this.skipAtEnd;
	}

	public final void updateSymbolInfo(int n) {
		SymbolInfo currentInfo = this.symbolInfo;
		if (currentInfo == null) {
			this.symbolInfo = SymbolInfo.lookup(n, this.shape);
			return;
		}
		// The symbol only grows: a new lookup runs only when n exceeds the current data capacity.
		if (n > currentInfo.getDataCapacity()) {
			this.symbolInfo = SymbolInfo.lookup(n, this.shape);
		}
	}
}
