/*
 * Immutable encoder state holding a mode, a count of pending bytes, a total bit cost and a chain
 * of BitStream nodes, each node appending one field to the previous stream. Every operation
 * returns a new state that wraps the old stream, so earlier states stay valid and can be compared
 * by cost; ModeTables supplies the codes and bit lengths.
 */
package unnamed;

public final class CodingState {
   public static final CodingState EMPTY = new CodingState(BitStream.EMPTY, 0, 0, 0);
   public final int mode;
   public final int byteCount;
   public final int bitCount;
   public final BitStream stream;

   public CodingState(BitStream stream, int mode, int byteCount, int bitCount) {
      this.stream = stream;
      this.mode = mode;
      this.byteCount = byteCount;
      this.bitCount = bitCount;
   }

   public final CodingState advance(int informationStringLength) {
      BitStream stream = this.stream;
      int mode = this.mode;
      int bitCount = this.bitCount;
      int newMode = mode;
      BitStream newStream = stream;
      // Each transitionTable entry packs a bit length in its upper 16 bits and a code in its lower
      // 16, so (5 << 16) | 29 emits code 29 in 5 bits. Modes 4 and 2 latch to mode 0 before a byte
      // is added.
      if (mode == 4 || mode == 2) {
         int[] transitions = ModeTables.transitionTable[mode];
         int latch = transitions[0];
         int latchBits = latch >> 16;
         stream.getClass();
         newStream = new BitFieldStream(stream, latch & '\uffff', latchBits);
         bitCount += latchBits;
         newMode = 0;
      }

      int byteCount = this.byteCount;
      int extraBits;
      // The first pending byte (count 0) and the one at count 31 cost 18 bits, count 62 costs 9,
      // and every other byte costs 8; three bytes from empty total 18 + 8 + 8 = 34 bits.
      if (byteCount != 0 && byteCount != 31) {
         if (byteCount == 62) {
            extraBits = 9;
         } else {
            extraBits = 8;
         }
      } else {
         extraBits = 18;
      }

      CodingState next = new CodingState(newStream, newMode, byteCount + 1, bitCount + extraBits);
      CodingState result = next;
      // At 2078 pending bytes the run is flushed through padTo early, with informationStringLength
      // + 1 as the end position.
      if (next.byteCount == 2078) {
         result = next.padTo(informationStringLength + 1);
      }

      return result;
   }

   public final CodingState padTo(int informationStringLength) {
      int byteCount = this.byteCount;
      if (byteCount == 0) {
         return this;
      } else {
         BitStream stream = this.stream;
         stream.getClass();
         // The pad node starts at the end index minus the pending count and covers that many
         // bytes; byteCount resets to 0, so later bytes open a new run.
         return new CodingState(new PadStream(stream, informationStringLength - byteCount, byteCount), this.mode, 0, this.bitCount);
      }
   }

   public final boolean canTransitionTo(CodingState informationString) {
      int transition = ModeTables.transitionTable[this.mode][informationString.mode];
      // The cost is this state's bits plus the latch into the other's mode, plus 10 more when the
      // other has pending bytes this state cannot share. The method returns true when that cost
      // does not exceed the other's bits.
      int bits = this.bitCount + (transition >> 16);
      int otherByteCount = informationString.byteCount;
      if (otherByteCount > 0) {
         int ownByteCount = this.byteCount;
         if (ownByteCount == 0 || ownByteCount > otherByteCount) {
            bits += 10;
         }
      }

      return bits <= informationString.bitCount;
   }

   public final CodingState switchMode(int newMode, int value) {
      int bitCount = this.bitCount;
      BitStream stream = this.stream;
      int mode = this.mode;
      if (newMode != mode) {
         int transition = ModeTables.transitionTable[mode][newMode];
         int latchBits = transition >> 16;
         stream.getClass();
         stream = new BitFieldStream(stream, transition & '\uffff', latchBits);
         bitCount += latchBits;
      }

      int valueBits;
      // A value takes 4 bits in mode 2 and 5 bits elsewhere, and the pending byte count resets to
      // 0.
      if (newMode == 2) {
         valueBits = 4;
      } else {
         valueBits = 5;
      }

      stream.getClass();
      return new CodingState(new BitFieldStream(stream, value, valueBits), newMode, 0, bitCount + valueBits);
   }

   public final CodingState appendLiteral(int characterCount, int code) {
      int shiftBits;
      if (this.mode == 2) {
         shiftBits = 4;
      } else {
         shiftBits = 5;
      }

      int literal = ModeTables.literalCodes[this.mode][characterCount];
      BitStream stream = this.stream;
      stream.getClass();
      return new CodingState(new BitFieldStream(new BitFieldStream(stream, literal, shiftBits), code, 5), this.mode, 0, this.bitCount + shiftBits + 5);
   }

   @Override
   public final String toString() {
      String modeName = ModeTables.modeNames[this.mode];
      int bits = this.bitCount;
      int bytes = this.byteCount;
      Object[] args = new Object[]{modeName, bits, bytes};
      return String.format("%s bits=%d bytes=%d", args);
   }
}
