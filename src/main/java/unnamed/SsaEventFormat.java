/*
 * Reads the column layout from a subtitle "Format:" line and records where the layer, start, end,
 * style and text columns sit. Event lines can then be split into fieldCount parts and read by
 * index.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaEventFormat {
    public final int fieldCount;
    public final int styleIndex;
    public final int textIndex;
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;

    public SsaEventFormat(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    /**
     * Column names are matched case-insensitively after trimming. If a name repeats, the later
     * column wins. For "Format: Layer, Start, End, Style, Name, Text" the result is layer 0, start
     * 1, end 2, style 3, text 5, fieldCount 6.
     */
    public static SsaEventFormat parse(String line) {
        LocaleUtil.checkArgument(line.startsWith("Format:"));
        String[] fields = TextUtils.split(line.substring(7), ",");
        
        int layerIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        
        for (int i = 0; i < fields.length; i++) {
            String fieldName = fields[i].trim();
            String lowerName = AsciiUtils.toLowerCaseAscii(fieldName);
            switch (lowerName) {
                case "text" -> textIndex = i;
                case "layer" -> layerIndex = i;
                case "start" -> startIndex = i;
                case "end" -> endIndex = i;
                case "style" -> styleIndex = i;
                default -> {
                }
            }
        }
        
        // Start, end and text are required and null means the line is unusable. A bare "Format:"
        // splits to no fields and also returns null. Layer and style may stay -1.
        if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
            return null;
        }
        return new SsaEventFormat(layerIndex, startIndex, endIndex, styleIndex, textIndex, fields.length);
    }
}
