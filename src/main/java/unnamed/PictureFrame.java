/*
 * Holds an embedded picture with its metadata, read from a byte stream, with value equality over
 * every field including the image bytes. read parses the fields in a fixed order, equals and
 * hashCode use the same fields, and writeTo outputs only the picture type and bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements Box2 {
    public final int colorCount;
    public final int depth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public PictureFrame(int i, String str, String str2, int i2, int i3, int i4, int i5, byte[] bArr) {
        this.pictureType = i;
        this.mimeType = str;
        this.description = str2;
        this.width = i2;
        this.height = i3;
        this.depth = i4;
        this.colorCount = i5;
        this.pictureData = bArr;
    }

    /**
     * Layout: type, MIME length and ASCII text, description length and UTF-8 text, width, height,
     * depth, color count, data length, then the data; each number is read with one readInt.
     */
    public static PictureFrame read(ParsableByteArray parsableByteArray) {
        int readInt = parsableByteArray.readInt();
        // The MIME type passes through AsciiStrings.trimNulls; the description is kept as read.
        String trimNulls = AsciiStrings.trimNulls(parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.US_ASCII));
        String readString = parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.UTF_8);
        int readInt2 = parsableByteArray.readInt();
        int readInt3 = parsableByteArray.readInt();
        int readInt4 = parsableByteArray.readInt();
        int readInt5 = parsableByteArray.readInt();
        int readInt6 = parsableByteArray.readInt();
        // The array is sized straight from the stream value, so a negative length throws
        // NegativeArraySizeException.
        byte[] bArr = new byte[readInt6];
        parsableByteArray.readBytes(bArr, 0, readInt6);
        return new PictureFrame(readInt, trimNulls, readString, readInt2, readInt3, readInt4, readInt5, bArr);
    }

    @Override
    public final void writeTo(DataWriter dataWriter) {
        // Only the type and the bytes are written; the MIME type, description and dimensions are
        // not.
        dataWriter.write(this.pictureType, this.pictureData);
    }

    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj != null && PictureFrame.class == obj.getClass()) {
                PictureFrame pictureFrame = (PictureFrame) obj;
                // Picture bytes are compared by content, so two frames read from identical input
                // are equal.
                if (this.pictureType != pictureFrame.pictureType || !this.mimeType.equals(pictureFrame.mimeType) || !this.description.equals(pictureFrame.description) || this.width != pictureFrame.width || this.height != pictureFrame.height || this.depth != pictureFrame.depth || this.colorCount != pictureFrame.colorCount || !Arrays.equals(this.pictureData, pictureFrame.pictureData)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the bytes by content, matching Arrays.equals, so equal frames get
        // equal hashes.
        return Arrays.hashCode(this.pictureData) + ((((((((ClassRegistry.hashField(ClassRegistry.hashField((this.pictureType + 527) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31) + this.height) * 31) + this.depth) * 31) + this.colorCount) * 31);
    }

    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
