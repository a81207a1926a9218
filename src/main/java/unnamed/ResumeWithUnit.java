/*
 * Zero-argument function that resumes a stored cancellable continuation with Unit and then returns
 * Unit. The stage given at construction only picks a switch branch. Every branch does the same
 * thing, including the default for values outside 0 to 12, so the result never depends on stage.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeWithUnit implements Function0 {
   public final int stage;
   public final CancellableContinuationImpl continuation;

   /**
    * stage only chooses a branch; all branches behave the same.
    */
   public ResumeWithUnit(CancellableContinuationImpl continuation, int stage) {
      this.stage = stage;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke() {
      CancellableContinuationImpl continuation = this.continuation;
      switch (this.stage) {
         case 0: {
            // Result.Companion is read but never used. Passing Unit straight to resumeWith is the
            // success form of a Kotlin Result, because a successful Result is stored as the bare
            // value.
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            // Resumes the suspended caller with Unit; the continuation's dispatcher decides where
            // it runs.
            continuation.resumeWith(unit);
            return unit;
         }
         case 1: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 2: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 3: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 4: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 5: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 6: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 7: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 8: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 9: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 10: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 11: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         case 12: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
         // Values outside 0 to 12, negatives included, land here and behave like every other
         // branch.
         default: {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
      }
   }
}
