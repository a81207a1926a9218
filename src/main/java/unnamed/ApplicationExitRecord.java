/*
 * Holds one process-exit report in final fields: pid, process name, reason and importance codes,
 * pss and rss memory figures, a timestamp, an optional trace file and an optional build-id mapping
 * list. equals and hashCode use all nine fields, so records with the same values compare equal and
 * hash alike, and toString lists the fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitRecord extends ExitInfoBase {
   public final int pid;
   public final String processName;
   public final int reasonCode;
   public final int importance;
   public final long pss;
   public final long rss;
   public final long timestamp;
   public final String traceFile;
   public final List buildIdMappingForArch;

   public ApplicationExitRecord(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
      this.pid = pid;
      this.processName = processName;
      this.reasonCode = reasonCode;
      this.importance = importance;
      this.pss = pss;
      this.rss = rss;
      this.timestamp = timestamp;
      this.traceFile = traceFile;
      this.buildIdMappingForArch = buildIdMappingForArch;
   }

   @Override
   public final boolean equals(Object other) {
      // equal stays true throughout and is the shared return value for the matching paths.
      boolean equal = true;
      if (other == this) {
         return equal;
      } else if (other instanceof ExitInfoBase) {
         ApplicationExitRecord record = (ApplicationExitRecord)(ExitInfoBase) other;
         // The primitive fields and processName are compared first, and any mismatch returns false
         // before the nullable fields are examined.
         if (this.pid == record.pid && this.processName.equals(record.processName) && this.reasonCode == record.reasonCode && this.importance == record.importance && this.pss == record.pss && this.rss == record.rss && this.timestamp == record.timestamp) {
            String otherTraceFile = record.traceFile;
            String ownTraceFile = this.traceFile;
            // The labelled block counts traceFile as matching when both are null or both are
            // equal. Leaving by break moves on to the list comparison, and falling through returns
            // false.
            traceFileMatches: {
               if (ownTraceFile == null) {
                  if (otherTraceFile == null) {
                     break traceFileMatches;
                  }
               } else if (ownTraceFile.equals(otherTraceFile)) {
                  break traceFileMatches;
               }

               return false;
            }

            List otherMapping = record.buildIdMappingForArch;
            List ownMapping = this.buildIdMappingForArch;
            // buildIdMappingForArch follows the same rule: both null, or equal by List.equals,
            // which compares elements in order.
            if (ownMapping == null) {
               if (otherMapping == null) {
                  return equal;
               }
            } else if (ownMapping.equals(otherMapping)) {
               return equal;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long pss = this.pss;
      long rss = this.rss;
      long timestamp = this.timestamp;
      // Each field is folded in with the multiplier 1000003 and XOR, starting from pid ^ 1000003,
      // so field order affects the hash.
      int hash = (((this.pid ^ 1000003) * 1000003 ^ this.processName.hashCode()) * 1000003 ^ this.reasonCode) * 1000003 ^ this.importance;
      // Long fields are reduced to int by XORing their high and low halves, as Long.hashCode does;
      // for pss = 4294967298 (high 1, low 2) this gives 3.
      int pssHash = (int)(pss ^ pss >>> 32);
      int rssHash = (int)(rss ^ rss >>> 32);
      int timestampHash = (int)(timestamp ^ timestamp >>> 32);
      String traceFile = this.traceFile;
      int traceFileHash;
      // A null optional field contributes 0, which matches equals treating two nulls as equal.
      if (traceFile == null) {
         traceFileHash = 0;
      } else {
         traceFileHash = traceFile.hashCode();
      }

      hash = (((hash * 1000003 ^ pssHash) * 1000003 ^ rssHash) * 1000003 ^ timestampHash) * 1000003 ^ traceFileHash;
      List mapping = this.buildIdMappingForArch;
      int mappingHash = 0;
      if (mapping != null) {
         mappingHash = mapping.hashCode();
      }

      return hash * 1000003 ^ mappingHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApplicationExitInfo{pid=");
      builder.append(this.pid);
      builder.append(", processName=");
      builder.append(this.processName);
      builder.append(", reasonCode=");
      builder.append(this.reasonCode);
      builder.append(", importance=");
      builder.append(this.importance);
      builder.append(", pss=");
      builder.append(this.pss);
      builder.append(", rss=");
      builder.append(this.rss);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", traceFile=");
      builder.append(this.traceFile);
      builder.append(", buildIdMappingForArch=");
      // The list and the closing brace go to Appender.appendList, whose result is the returned
      // string.
      return Appender.appendList(builder, this.buildIdMappingForArch, "}");
   }
}
