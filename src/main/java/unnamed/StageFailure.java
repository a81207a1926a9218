/*
 * Immutable record of a failure: a code, a required message, and an optional request id, time and
 * cause. Value equality and hashing cover all five fields. The constructor's last argument is a
 * bit mask that forces the optional fields to null, whatever values were passed.
 */
package unnamed;

public final class StageFailure {
   public final int code;
   public final String message;
   public final String requestId;
   public final Long timeInMs;
   public final Throwable cause;

   // Bits 4, 8 and 16 of defaults leave requestId, timeInMs and cause unset.
   public StageFailure(int code, String message, String requestId, Long timeInMs, Throwable cause, int defaults) {
      // A null message throws NullPointerException before any field is set.
      message.getClass();
      // For example, defaults 12 (4 | 8) nulls requestId and timeInMs but keeps cause.
      String requestIdValue = (defaults & 4) != 0 ? null : requestId;
      Long timeValue = (defaults & 8) != 0 ? null : timeInMs;
      Throwable causeValue = (defaults & 16) != 0 ? null : cause;
      this.code = code;
      this.message = message;
      this.requestId = requestIdValue;
      this.timeInMs = timeValue;
      this.cause = causeValue;
   }

   @Override
   public final String toString() {
      return "StageFailure(code=" + this.code + ", message=" + this.message + ", requestId=" + this.requestId + ", timeInMs=" + this.timeInMs + ", cause=" + this.cause + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields in order with multiplier 31, counting nulls as 0, over the same fields
      // that equals compares.
      int result = (Integer.hashCode(this.code) * 31 + java.util.Objects.hashCode(this.message)) * 31;
      String requestId = this.requestId;
      result = (result + (requestId == null ? 0 : requestId.hashCode())) * 31;
      Long timeInMs = this.timeInMs;
      result = (result + (timeInMs == null ? 0 : timeInMs.hashCode())) * 31;
      Throwable cause = this.cause;
      return result + (cause != null ? cause.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StageFailure) {
            StageFailure failure = (StageFailure)other;
            if (this.code == failure.code && ObjectUtils.areEqual(this.message, failure.message) && ObjectUtils.areEqual(this.requestId, failure.requestId) && ObjectUtils.areEqual(this.timeInMs, failure.timeInMs) && ObjectUtils.areEqual(this.cause, failure.cause)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

}
