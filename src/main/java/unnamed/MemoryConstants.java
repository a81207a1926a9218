package unnamed;

import libcore.io.Memory;

/**
 * DEFAULT_FLAGS is always 0.
 */
public abstract class MemoryConstants {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    // Resolves libcore.io.Memory when this class is initialized.
    Class<Memory> memoryClass = Memory.class;
  }
}
