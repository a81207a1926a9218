/*
 * A coroutine scope object shared between preview setup steps. AnimatedPreviewSetup stores each
 * newly built preview view in previewView. The other public fields are mutable state that other
 * code reads and writes.
 */
package com.norrebex.gradient.photo.ui.core.view.animated;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ResourceHolder3;

/**
 * Holds the state shared by preview setup: the current preview view, its size and the watermark and
 * prepared flags.
 */
public final class AnimatedPreviewScope implements CoroutineScope {
    public AnimatedPreviewView previewView;
    public final Context context;
    public final ResourceHolder3 dispatchers;
    public boolean watermarkEnabled;
    public int height;
    public boolean isPrepared;
    public int width;

    public AnimatedPreviewScope(Context context, ResourceHolder3 resourceHolder3) {
        this.context = context;
        this.dispatchers = resourceHolder3;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Coroutines launched in this scope run on the config dispatcher of the injected holder.
        CoroutineDispatcher coroutineDispatcherHolder = this.dispatchers.config;
        return coroutineDispatcherHolder.plus(coroutineDispatcherHolder);
    }
}
