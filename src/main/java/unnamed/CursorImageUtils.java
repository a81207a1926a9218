/*
 * Static helpers with no shared state. One resolves a cursor column index, falling back to the
 * backtick-quoted name and failing with a logged message. The other converts an ARGB bitmap into a
 * direct byte buffer holding a full-resolution luma plane and then a quarter-resolution chroma
 * plane.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public abstract class CursorImageUtils {
    /**
     * Looks the column up by its plain name, then by the name wrapped in backticks. If neither
     * form exists, it logs the available column names and throws IllegalArgumentException.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndex("`" + columnName + '`');
            if (columnIndex < 0) {
                // Any negative result becomes -1, so the single check below covers both lookups.
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns;
        // If listing the column names fails, the text "unknown" stands in so the error message can
        // still be built and thrown.
        try {
            String[] columnNames = cursor.getColumnNames();
            availableColumns = ArrayJoiner.join(columnNames, null, null, null, null, 63);
        } catch (Exception ignored) {
            availableColumns = "unknown";
        }
        String message = StringConcat.concat("column '", columnName, "' does not exist. Available columns: ", availableColumns);
        Logger3.log(message);
        throw new IllegalArgumentException(message);
    }

    // Y plane followed by interleaved V/U samples (NV21 layout).
    public static ByteBuffer bitmapToYuv420(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Chroma bytes start immediately after the width*height luma bytes.
        int chromaIndex = width * height;
        int chromaWidth = (int) Math.ceil(width / 2.0);
        // Chroma rows are rounded up for odd sizes; for a 3x3 bitmap this is 9 luma bytes + 2 rows
        // * 2 * 2 = 17 bytes in total.
        int bufferSize = (((int) Math.ceil(height / 2.0)) * 2) * chromaWidth + chromaIndex;
        int lumaIndex = 0;
        ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
        int pixelIndex = 0;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int color = pixels[pixelIndex];
                int green = (color >> 8) & 255;
                int currentRow = row;
                int red = (color >> 16) & 255;
                int blue = color & 255;
                // BT.601 integer luma with a +16 offset, clamped only at the top.
                buffer.put(lumaIndex, (byte) Math.min(255, (((((red * 66) + (green * 129)) + (blue * 25)) + 128) >> 8) + 16));
                // On even rows pixelIndex starts even, so this picks every even column of every
                // even row; a 4x4 bitmap writes 2 pairs on each of rows 0 and 2.
                if (currentRow % 2 == 0 && pixelIndex % 2 == 0) {
                    // The second slot is captured before chromaIndex advances by two, so each pair
                    // lands in adjacent bytes.
                    int nextChromaIndex = chromaIndex + 1;
                    buffer.put(chromaIndex, (byte) Math.min(255, (((((red * 112) - (green * 94)) - (blue * 18)) + 128) >> 8) + 128));
                    chromaIndex += 2;
                    buffer.put(nextChromaIndex, (byte) Math.min(255, (((((blue * 112) + (red * (-38))) - (green * 74)) + 128) >> 8) + 128));
                }
                pixelIndex++;
                lumaIndex++;
            }
        }
        // Every write uses an absolute index, so the buffer position is still 0 when it is
        // returned.
        return buffer;
    }
}
