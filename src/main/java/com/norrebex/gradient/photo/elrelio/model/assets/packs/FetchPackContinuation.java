/*
 * Coroutine body that hands the bitmap held by its FetchPackAction to the loader's onFetched
 * callback. create builds a fresh instance sharing the same parent for each new completion, and
 * invoke chains create into invokeSuspend.
 */
package com.norrebex.gradient.photo.elrelio.model.assets.packs;

import al.o_2;

import app.coroutine.e_2;
import app.coroutine.i_2;

import ml.p_2;

/* compiled from: PackManager.kt */
@e_2(c = "com.norrebex.gradient.photo.elrelio.model.assets.packs.PackManager$fetch$1$cont$1$1$1$1", f = "PackManager.kt", l = {}, m = "invokeSuspend")
public final class FetchPackContinuation extends i_2 implements p_2 {
    public final FetchPackAction parent;

    @Override
    public final el.d_2<o_2> create(Object obj, el.d_2<?> continuation) {
        y2.d_2.j(continuation, "completion");
        return (el.d_2<o_2>) (el.d_2) new FetchPackContinuation(this.parent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke goes through create, so repeated calls share nothing but the parent action
        // and deliver the same bitmap.
        return ((FetchPackContinuation) (el.d_2) create(obj, (el.d_2) obj2)).invokeSuspend(o_2.a);
    }

    public FetchPackContinuation(FetchPackAction fetchPackAction, el.d_2 continuation) {
        super(2, continuation);
        this.parent = fetchPackAction;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.yandex.metrica.d_2.S($result);
        // The bitmap and the callback are both reached through the parent action, so the callback
        // gets the object captured when that action was built.
        this.parent.parent.loader.onFetched.invoke(this.parent.bitmap);
        return o_2.a;
    }
}
