/*
 * Mutable width and height, each with a flag marking it as fixed.
 */
package unnamed;

public final class DimensionsState {
      public int width;
      public int height;
      public boolean widthFixed;
      public boolean heightFixed;
}
