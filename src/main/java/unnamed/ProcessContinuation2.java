/*
 * Resumes AttestManager.attest after a suspension by storing the result and calling attest again
 * with itself.
 */
package unnamed;

public final class ProcessContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final AttestManager owner;
   public String prefix;
   public String suffix;
   public CacheEntry cacheEntry;
   public String nonce;
   public AttestManager manager;
   public int state;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so attest, by the usual Kotlin convention,
      // continues from its saved label instead of restarting.
      state |= -2147483648;
      return this.owner.attest(null, this);
   }

   public ProcessContinuation2(AttestManager owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }
}
