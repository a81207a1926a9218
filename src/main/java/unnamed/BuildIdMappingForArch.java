/*
 * Value object pairing an architecture and a library name with a build id. equals and hashCode
 * call methods on all three strings, so each must be non-null.
 */
package unnamed;

public final class BuildIdMappingForArch extends BuildIdMapping {
   public final String arch;
   public final String libraryName;
   public final String buildId;

   public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
      this.arch = arch;
      this.libraryName = libraryName;
      this.buildId = buildId;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof BuildIdMapping) {
            BuildIdMappingForArch that = (BuildIdMappingForArch)((BuildIdMapping)other);
            if (this.arch.equals(that.arch) && this.libraryName.equals(that.libraryName) && this.buildId.equals(that.buildId)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // Folds the three string hashes in field order, XOR-ing in each one and multiplying by
      // 1000003 between steps, so equal mappings always hash alike.
      return ((this.arch.hashCode() ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=")
              .append(this.libraryName).append(", buildId=");
      return ViewAndTextUtils.appendAndToString(this.buildId, "}", builder);
   }
}
