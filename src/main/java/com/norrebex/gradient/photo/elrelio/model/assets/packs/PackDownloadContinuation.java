/*
 * Coroutine body that records a pack file's new state and reports the full set of states. It locks
 * the shared cache.files map and stores the state under the callback's key, in the entry for the
 * pack file's name. It then invokes the outer callback with BrowsFeature.collectStates over the
 * whole cache. create and invoke build a fresh instance holding the same callback and state.
 */
package com.norrebex.gradient.photo.elrelio.model.assets.packs;

import al.o_2;

import app.coroutine.e_2;
import app.coroutine.i_2;

import java.util.Map;

import ml.p_2;

/* compiled from: PackManager.kt */
@e_2(c = "com.norrebex.gradient.photo.elrelio.model.assets.packs.PackManager$downloadPack$1$1$5$1", f = "PackManager.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadContinuation extends i_2 implements p_2 {
    public final PackManagerDownloadCallback $callback;
    public final BrowsFeature.PackState $state;

    @Override
    public final el.d_2<o_2> create(Object obj, el.d_2<?> continuation) {
        y2.d_2.j(continuation, "completion");
        return (el.d_2<o_2>) (el.d_2) new PackDownloadContinuation(this.$callback, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackDownloadContinuation) (el.d_2) create(obj, (el.d_2) obj2)).invokeSuspend(o_2.a);
    }

    public PackDownloadContinuation(PackManagerDownloadCallback packManagerDownloadCallback, BrowsFeature.PackState packState, el.d_2 continuation) {
        super(2, continuation);
        this.$callback = packManagerDownloadCallback;
        this.$state = packState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.yandex.metrica.d_2.S($result);
        // The lock is held across both the update and the collection, so no other code locking
        // this map can change it between the two steps.
        synchronized (this.$callback.outer.cache.files) {
            new StringBuilder().append("filename = ").append(this.$callback.file.getAbsolutePath()).append(", state = ").append(this.$state);
            Map map = this.$callback.outer.cache.files.get(this.$callback.outer.packFile.getName());
            // If no map is registered under the pack file's name, the state is dropped, but the
            // callback still fires with the states already stored.
            if (map != null) {
                BrowsFeature.PackState previous = (BrowsFeature.PackState) map.put(this.$callback.key, this.$state);
            }
            this.$callback.outer.callback.invoke(BrowsFeature.collectStates(this.$callback.outer.cache));
        }
        return o_2.a;
    }
}
