/*
 * Scrambles hash codes by multiplying, rotating left 15 bits and multiplying again, with int
 * overflow wrapping; a null object hashes as 0.
 */
package unnamed;

public abstract class HashMixer {

  public static int mixHash(int hash) {
    int multiplier = 0xCC9E2D51;
    return (int) (Integer.rotateLeft((hash * multiplier), 15) * 0x1B873593);
  }

  public static int hashObject(Object obj) {
    return mixHash((obj == null) ? 0 : obj.hashCode());
  }
}
