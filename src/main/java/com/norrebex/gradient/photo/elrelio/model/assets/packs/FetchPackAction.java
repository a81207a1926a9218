/*
 * Action holding a fetched bitmap and its FetchPackCallbackHolder. Invoking it passes the holder's
 * scope, the loader's main dispatcher and a new FetchPackContinuation to a_2.t, then returns
 * o_2.a.
 */
package com.norrebex.gradient.photo.elrelio.model.assets.packs;

import al.o_2;

import android.graphics.Bitmap;

import nl.j_2;

public final class FetchPackAction extends j_2 implements ml.a_2 {
    public final Bitmap bitmap;
    public final FetchPackCallbackHolder parent;

    public FetchPackAction(FetchPackCallbackHolder fetchPackCallbackHolder, Bitmap bitmap) {
        super(0);
        this.parent = fetchPackCallbackHolder;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke() {
        // Delivers the fetched bitmap to the callback on the manager's dispatcher
        kotlinx.coroutines.a_2.t(this.parent.scope, this.parent.loader.outer.dispatchers.main(), 0, new FetchPackContinuation(this, null), 2, null);
        return o_2.a;
    }
}
