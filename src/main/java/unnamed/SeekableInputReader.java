/*
 * Extends DataReader with read, skip and peek operations, plus getters for the read position, a
 * separate peek position and the length. Several methods take an allowEndOfInput flag and return a
 * boolean; their counterparts without the flag return nothing or an int.
 */
package unnamed;

public interface SeekableInputReader extends androidx.media3.common.DataReader {
	
	boolean advancePeekOptionally(int length, boolean allowEndOfInput);
	
	void advancePeekPosition(int length);
	
	int peek(byte[] target, int offset, int length);
	
	void readFully(byte[] target, int offset, int length);
	
	int skip(int length);
	
	void skipFully(int length);
	
	boolean skipOptionally(int length, boolean allowEndOfInput);
	
	long getLength();
	
	long getPeekPosition();
	
	long getPosition();
	
	void resetPeekPosition();
	
	boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);
	
	void peekFully(byte[] target, int offset, int length);
	
	boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);
}
