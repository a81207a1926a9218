package unnamed;

import java.util.EnumMap;

public interface EnumMapFactory {
   /**
    * Builds a BitMatrix from contents, a size and an EnumMap of hints.
    */
   BitMatrix create(String contents, int size, EnumMap hints);
}
