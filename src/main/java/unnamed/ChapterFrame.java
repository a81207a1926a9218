/*
 * Immutable CHAP metadata frame for one chapter, holding an id, start and end times in
 * milliseconds, start and end offsets, and the nested frames it carries. The constructor checks
 * the time range, scans the nested frames for the first non-empty TIT2 text frame, and stores each
 * argument as given. Equality compares all six fields, with the nested frames compared element by
 * element.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame implements MetadataEntry {

    public final String chapterId;

    public final int startTimeMs;

    public final int endTimeMs;

    public final long startOffset;

    public final long endOffset;

    public final MetadataFrame[] subFrames;

    public ChapterFrame(String chapterId, int startTimeMs, int endTimeMs,
                        long startOffset, long endOffset,
                        MetadataFrame[] subFrames) {
        super("CHAP");
        // Equal times pass, so a zero-length chapter such as 5000..5000 gives true; the result
        // goes to Preconditions2.checkArgument.
        boolean validRange = startTimeMs <= endTimeMs;

        Preconditions2.checkArgument(validRange);
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;

        int length = subFrames.length;
        String title = null;
        // Stops at the first TextFrame whose id is TIT2 and whose values list is non-empty; later
        // TIT2 frames and other frame types are passed over.
        for (int i = 0; i < length; i++) {
            MetadataFrame frame = subFrames[i];
            if (frame instanceof TextFrame) {
                TextFrame textFrame = (TextFrame) frame;
                ImmutableList4 values = textFrame.values;

                if (textFrame.id.equals("TIT2") && !values.isEmpty()) {
                    title = (String) values.get(0);
                    break;
                }
            }
        }
        if (title != null) {
            new LocalizedText(null, title);
        }
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;

        return this.startTimeMs == chapterFrame.startTimeMs && this.endTimeMs == chapterFrame.endTimeMs && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && this.chapterId.equals(chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 times 31) and folds in times and offsets; casting a long offset to
        // int keeps only its low 32 bits, so 0x100000005 hashes like 5. Nested frames are compared
        // in equals but not hashed.
        int result = ((((527 + this.startTimeMs) * 31 + this.endTimeMs) * 31 + ((int) this.startOffset)) * 31 + ((int) this.endOffset)) * 31;
        return this.chapterId.hashCode() + result;
    }
}
