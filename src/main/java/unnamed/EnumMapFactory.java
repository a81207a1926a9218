package unnamed;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface EnumMapFactory {
   /**
    * zxing's Writer as R8 left it: the format is BarcodeFormat's ordinal + 1 (11 = PDF_417,
    * 15 = UPC_A) and width and height (200 by 200) went into the writers.
    */
   BitMatrix encode(String contents, int format, EnumMap hints);
}
