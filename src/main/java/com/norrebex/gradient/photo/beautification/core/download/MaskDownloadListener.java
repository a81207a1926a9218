/*
 * Two callbacks: a no-argument completion hook and a model-with-status change hook.
 */
package com.norrebex.gradient.photo.beautification.core.download;

public interface MaskDownloadListener {
   void onCompleted();

   void onStatusChanged(DownloadableMaskModel model, DownloadableMaskModel.Status status);
}
