/*
 * Converts bytes, decimal digit strings and text into base-900 or base-30 values, appending each
 * value as one char to a caller's StringBuilder. Two 128-entry reverse tables, built once from the
 * alphabets in the static block, let encodeText classify characters. The sub-mode encodeText
 * returns can be passed back in as the starting mode of a following call.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class BinaryTextCodec {

	public static final byte[] primaryAlphabet = new byte[]
	{};

	public static final byte[] secondaryAlphabet = new byte[]
	{};

	public static final byte[] primaryDecodeTable = new byte[128];
	public static final byte[] secondaryDecodeTable = new byte[128];

	public static final Charset latin1 = StandardCharsets.ISO_8859_1;

	static
	{
		Arrays.fill(primaryDecodeTable, (byte) -1);
		for (int i = 0; i < primaryAlphabet.length; i++)
		{
			byte b = primaryAlphabet[i];
			// Each table entry holds the character's index in its alphabet, or -1 when absent;
			// only positive bytes are stored, so every index fits the 128 entries.
			if (b > 0)
				primaryDecodeTable[b] = (byte) i;
		}

		Arrays.fill(secondaryDecodeTable, (byte) -1);
		for (int i = 0; i < secondaryAlphabet.length; i++)
		{
			byte b = secondaryAlphabet[i];
			if (b > 0)
				secondaryDecodeTable[b] = (byte) i;
		}
	}

	// Packs every six bytes into five base-900 values; leftover bytes are appended one by one.
	public static void encodeBytes(int length, int base, StringBuilder output, byte[] data)
	{
		// The leading marker depends on the input: one byte with base 0, a length divisible by six
		// (zero included), or any other length.
		if (length == 1 && base == 0)
			output.append('\u0391');
		else if (length % 6 == 0)
			output.append('\u039c');
		else
			output.append('\u0385');

		int i = 0;

		if (length >= 6)
		{
			char[] p = new char[5];
			// Six bytes make a value below 2^48, which fits in five base-900 digits because 900^5
			// is larger; bytes 0,0,0,0,1,0 give 256, emitted as 0,0,0,0,256.
			for (; length - i >= 6; i += 6)
			{
				long val = 0;
				for (int j = 0; j < 6; j++)
					val = (val << 8) + (data[i + j] & 255);
				for (int k = 0; k < 5; k++)
				{
					p[k] = (char) (val % 900);
					val /= 900;
				}
				for (int k = 4; k >= 0; k--)
					output.append(p[k]);
			}
		}

		// Bytes after the last full group of six go out raw as 0..255; a length of 7 gives five
		// values and then one raw byte.
		for (; i < length; i++)
			output.append((char) (data[i] & 255));
	}

	// Converts runs of up to 44 digits (prefixed with "1") into base-900 values.
	public static void decodeChunks(StringBuilder data, String text, int start, int totalLen)
	{
		StringBuilder outputPart = new StringBuilder(totalLen / 3 + 1);
		BigInteger bigRadix = BigInteger.valueOf(900);
		BigInteger bigZero = BigInteger.valueOf(0);

		int offset = 0;
		while (offset < totalLen)
		{
			outputPart.setLength(0);
			int chunkLen = Math.min(44, totalLen - offset);
			// The leading 1 keeps leading zeros: "05" becomes 105, a single value. A 44-digit
			// chunk plus the 1 stays below 900^15, so it yields at most 15 values; any non-digit
			// makes BigInteger throw NumberFormatException.
			String numStr = "1" + text.substring(start + offset, start + offset + chunkLen);
			BigInteger temp = new BigInteger(numStr);

			do
			{
				outputPart.append((char) temp.mod(bigRadix).intValue());
				temp = temp.divide(bigRadix);
			}
			while (!temp.equals(bigZero));

			for (int i = outputPart.length() - 1; i >= 0; --i)
				data.append(outputPart.charAt(i));
			offset += chunkLen;
		}
	}

	// Encodes text while switching sub-modes, packs value pairs as first * 30 + second
	// and returns the sub-mode in effect at the end.
	public static int encodeText(String text, int start, int length, StringBuilder output, int mode)
	{
		StringBuilder buffer = new StringBuilder(length);
		int i = 0;

		while (true)
		{
			int current = start + i;
			// Any character that reaches a table lookup must be below 128, the table size.
			int ch = text.charAt(current);
			byte[] primary = primaryDecodeTable;
			byte[] secondary = secondaryDecodeTable;
			boolean handled = false;

			switch (mode)
			{
			case 0:
				// Space passes both letter tests, so checking the current mode's own letter set
				// first keeps a space from causing a mode switch.
				if (isUpperOrSpace((char) ch))
				{
					if (ch == ' ')
					{
						buffer.append('\u001a');
					}
					else
					{
						int adjusted = ch - 65;
						buffer.append((char) adjusted);
					}
				}
				else if (isLowerOrSpace((char) ch))
				{
					buffer.append('\u001b');
					mode = 1;
					handled = true;
				}
				else if (primary[ch] != -1)
				{
					buffer.append('\u001c');
					mode = 2;
					handled = true;
				}
				else
				{
					buffer.append('\u001d');
					buffer.append((char) secondary[ch]);
				}
				break;

			case 1:
				if (isLowerOrSpace((char) ch))
				{
					if (ch == ' ')
					{
						buffer.append('\u001a');
					}
					else
					{
						int adjusted = ch - 97;
						buffer.append((char) adjusted);
					}
				}
				else if (isUpperOrSpace((char) ch))
				{
					// Here 27 shifts just this one uppercase letter, and the mode stays 1.
					buffer.append('\u001b');
					int adjusted = ch - 65;
					buffer.append((char) adjusted);
				}
				else if (primary[ch] != -1)
				{
					buffer.append('\u001c');
					mode = 2;
					handled = true;
				}
				else
				{
					buffer.append('\u001d');
					buffer.append((char) secondary[ch]);
				}
				break;

			case 2:
			{
				byte pval = primary[ch];
				if (pval != -1)
				{
					buffer.append((char) pval);
				}
				else if (isUpperOrSpace((char) ch))
				{
					buffer.append('\u001c');
					mode = 0;
					handled = true;
				}
				else if (isLowerOrSpace((char) ch))
				{
					buffer.append('\u001b');
					mode = 1;
					handled = true;
				}
				else if (current + 1 < length && secondary[text.charAt(current + 1)] != -1)
				{
					// When the next character is also in the secondary table, 25 switches into
					// mode 3 instead of using the one-character shift 29.
					buffer.append('\u0019');
					mode = 3;
					handled = true;
				}
				else
				{
					buffer.append('\u001d');
					buffer.append((char) secondary[ch]);
				}
				break;
			}

			default:
				if (secondary[ch] == -1)
				{
					buffer.append('\u001d');
					mode = 0;
					handled = true;
				}
				else
				{
					buffer.append((char) secondary[ch]);
				}
				break;
			}

			// A mode switch re-processes the same character in the new mode.
			if (handled)
				continue;
			if (++i >= length)
				break;
		}

		int bufLen = buffer.length();
		char prev = 0;

		// Values pair as first * 30 + second. "Ab" in mode 0 gives 0, 27, 1, where 27 switches to
		// mode 1. The output is 27, then the odd leftover 1 padded with 29: 1 * 30 + 29 = 59.
		for (int j = 0; j < bufLen; ++j)
		{
			if (j % 2 != 0)
			{
				prev = (char) (buffer.charAt(j) + prev * 30);
				output.append(prev);
			}
			else
			{
				prev = buffer.charAt(j);
			}
		}

		if (bufLen % 2 != 0)
			output.append((char) (prev * 30 + 29));

		return mode;
	}

	public static boolean isLowerOrSpace(char c)
	{
		return c == ' ' || c >= 'a' && c <= 'z';
	}

	public static boolean isUpperOrSpace(char c)
	{
		return c == ' ' || c >= 'A' && c <= 'Z';
	}
}
