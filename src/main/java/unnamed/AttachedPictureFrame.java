/*
 * Represents an ID3 "APIC" attached-picture frame. It keeps the picture bytes together with their
 * MIME type, description and picture type. render hands only the picture type and bytes to a
 * MetadataBuilder as artwork. Equality and hashing cover all four values and compare the bytes by
 * content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends NamedKey {
    public final byte[] pictureData;
    public final String description;
    public final String mimeType;
    public final int pictureType;

    public AttachedPictureFrame(String str, String str2, byte[] bArr, int i) {
        super("APIC");
        this.mimeType = str;
        this.description = str2;
        this.pictureType = i;
        // The array is stored as given, so later changes by the caller show through pictureData,
        // equals and hashCode.
        this.pictureData = bArr;
    }

    @Override // unnamed.NamedKey
    public final void render(MetadataBuilder builder) {
        builder.setArtworkData(this.pictureType, this.pictureData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AttachedPictureFrame.class != obj.getClass()) {
            return false;
        }
        AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
        // mimeType must be non-null here, while description may be null on either side.
        return this.pictureType == attachedPictureFrame.pictureType && this.mimeType.equals(attachedPictureFrame.mimeType) && Objects.equals(this.description, attachedPictureFrame.description) && Arrays.equals(this.pictureData, attachedPictureFrame.pictureData);
    }

    public final int hashCode() {
        int iFixedMultiplyHash = TypeRegistry.combineStringHash((527 + this.pictureType) * 31, 31, this.mimeType);
        String str = this.description;
        return Arrays.hashCode(this.pictureData) + ((iFixedMultiplyHash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override // unnamed.NamedKey
    public final String toString() {
        // The picture bytes and picture type are left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
