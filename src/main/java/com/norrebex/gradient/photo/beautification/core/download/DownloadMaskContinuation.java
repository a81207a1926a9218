/*
 * Holds the saved state of a suspended MaskDownloadRepository.updateMaskStatus call and re-enters
 * that call when the coroutine resumes.
 */
package com.norrebex.gradient.photo.beautification.core.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import unnamed.ya7;

public final class DownloadMaskContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public DownloadableMaskModel.Status status;
   public ya7 channel;
   public String name;
   public final MaskDownloadRepository repository;

   public DownloadMaskContinuation(MaskDownloadRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its low bits.
      this.label |= Integer.MIN_VALUE;
      // Re-enters with null arguments and this object as the continuation, which carries the
      // stored result and the saved fields.
      return this.repository.updateMaskStatus(null, null, this);
   }
}
