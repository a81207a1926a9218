/*
 * Value record for one mask download: its id, name, source URL and file name, its local path, its
 * DownloadState, progress, error text and last update time. equals and hashCode cover every field,
 * and the constructor rejects null only for the required ones.
 */
package unnamed;

import java.util.Date;

public final class MaskDownloadEntity {
   public final String error;
   public final String filename;
   public final String localPath;
   public final Date lastUpdated;
   public final String maskId;
   public final String maskName;
   public final float progress;
   public final DownloadState status;
   public final String url;

   public MaskDownloadEntity(String maskId, String maskName, String url, String filename, String localPath, DownloadState status, float progress, String error, Date lastUpdated) {
      // maskId, maskName, url, filename and status must be non-null; getClass throws
      // NullPointerException for a null one. localPath and error may be null.
      maskId.getClass();
      maskName.getClass();
      url.getClass();
      filename.getClass();
      status.getClass();
      this.maskId = maskId;
      this.maskName = maskName;
      this.url = url;
      this.filename = filename;
      this.localPath = localPath;
      this.status = status;
      this.progress = progress;
      this.error = error;
      this.lastUpdated = lastUpdated;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaskDownloadEntity)) {
         return false;
      } else {
         MaskDownloadEntity entity = (MaskDownloadEntity)other;
         if (!Objects2.areEqual(this.maskId, entity.maskId)) {
            return false;
         } else if (!Objects2.areEqual(this.maskName, entity.maskName)) {
            return false;
         } else if (!Objects2.areEqual(this.url, entity.url)) {
            return false;
         } else if (!Objects2.areEqual(this.filename, entity.filename)) {
            return false;
         } else if (!Objects2.areEqual(this.localPath, entity.localPath)) {
            return false;
         } else if (this.status != entity.status) {
            return false;
         } else if (Float.compare(this.progress, entity.progress) != 0) {
            return false;
         } else if (!Objects2.areEqual(this.error, entity.error)) {
            return false;
         } else {
            return Objects2.areEqual(this.lastUpdated, entity.lastUpdated);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as the running hash times 31 plus the field's hash, in the order
      // equals compares them. A null localPath or error contributes 0.
      int hash = this.maskId.hashCode();
      hash = TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(hash * 31, 31, this.maskName), 31, this.url), 31, this.filename);
      String text = this.localPath;
      int part;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      hash = (hash + part) * 31;
      part = this.status.hashCode();
      hash = TypeRegistry.hashFloat((hash + part) * 31, this.progress, 31);
      text = this.error;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      hash = (hash + part) * 31;
      return hash + this.lastUpdated.hashCode();
   }

   @Override
   public final String toString() {
      // Produces text of the form MaskDownloadEntity(maskId=..., maskName=..., ...), with null
      // optional fields printed as "null".
      StringBuilder builder = Strings2.builderOf("MaskDownloadEntity(maskId=", this.maskId, ", maskName=", this.maskName, ", url=");
      Appender.appendStringPair(builder, this.url, ", filename=", this.filename, ", localPath=");
      builder.append(this.localPath);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", lastUpdated=");
      builder.append(this.lastUpdated);
      builder.append(")");
      return builder.toString();
   }
}
