package unnamed;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Marks a download as started on the main dispatcher, before its files are fetched. Kind 24 (from
 * FilterLoadCoroutine kind 11): the pack gets a state map with every image in PROGRESS, which
 * PreviewLoadContinuation2 then updates image by image, and the callback gets the states. Kind 20
 * (the single-filter download, FilterLoadCoroutine kind 10) is not written yet.
 */
public final class DownloadStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Function1 callback;

    public DownloadStartTask(Object owner, Object item, Function1 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadStartTask(owner, item, callback, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadStartTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 24) {
            throw new IllegalStateException("DownloadStartTask kind " + kind + " is not written");
        }
        EventDispatcher dispatcher = (EventDispatcher) owner;
        FilterPack pack = (FilterPack) item;
        Map packMap = dispatcher.packStates;
        synchronized (packMap) {
            Map states = new LinkedHashMap();
            for (Object image : (Iterable) pack.getImages()) {
                states.put(image, Availability.PROGRESS);
            }
            packMap.put(pack.getName(), states);
            callback.invoke(dispatcher.snapshot());
        }
        return Unit.INSTANCE;
    }
}
