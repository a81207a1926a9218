/*
 * Task2 subclass adding one mutable size field, sizeBytes, which starts at 0.
 */
package unnamed;

public final class SizeHolder extends Task2 {
   public long sizeBytes;
}
