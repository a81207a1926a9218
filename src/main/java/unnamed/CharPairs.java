package unnamed;

public abstract class CharPairs {
    // Combines two adjacent chars, the first shifted left by seven bits
    public static final int charPairAt(int index, String str) {
        // Chars 65 and 66 give 65*128+66 = 8386; index+1 must be in range.
        return (str.charAt(index) << 7) + str.charAt(index + 1);
    }
}
