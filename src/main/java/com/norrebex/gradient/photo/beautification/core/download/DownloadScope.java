package com.norrebex.gradient.photo.beautification.core.download;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds no state; every call returns the same Dispatchers.IO context.
 */
public final class DownloadScope implements CoroutineScope {
   public DownloadScope() {
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      // Reads the dispatcher so its holder class is initialized first.
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      return Dispatchers.getIO();
   }
}
