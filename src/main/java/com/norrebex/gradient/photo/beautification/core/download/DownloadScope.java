package com.norrebex.gradient.photo.beautification.core.download;

import kotlin.coroutines.CoroutineContext;

import unnamed.bu2;
import unnamed.cl2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.xj2;

/**
 * Holds no state; every call returns the same xj2.c context.
 */
public final class DownloadScope implements CoroutineScope {
   public DownloadScope() {
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      // Reads the dispatcher so its holder class is initialized first.
      cl2 dispatcher = bu2.a;
      return xj2.c;
   }
}
