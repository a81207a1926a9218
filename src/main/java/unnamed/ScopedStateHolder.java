/*
 * Joins two delegates behind one object. getOrCreate, contains, restore and evictUnused's final
 * result go to a RegistryDelegate built from the given map and a lambda over the parent registry.
 * RenderContent and dispose go to the given ContentStateHolder. RenderContent also sets up a
 * remembered effect tied to this holder and the rendered key. evictUnused first disposes, through
 * the content delegate, every element in the local cache set, and only then returns what the
 * store's evictUnused gives.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedStateHolder implements ScopeRegistry, ContentStateHolder {

    public final ContentStateHolder delegate;
    /**
     * Set of keys disposed through the delegate whenever evictUnused runs; it starts empty.
     */
    public final MutableScatterSet cache;
    public final RegistryDelegate store;

    public ScopedStateHolder(ScopeRegistry parent, Map map, ContentStateHolder value) {
        // The parent registry is captured in a lambda of kind 6, which the store receives.
        DispatchingLambda dispatchingLambda = new DispatchingLambda(6, parent);
        SwitchingLazyFactory objectRef = RegistryDefaults.FACTORY;
        RegistryDelegate saveableStateRegistry = new RegistryDelegate(map, dispatchingLambda);
        this.store = saveableStateRegistry;
        this.delegate = value;
        androidx.collection.ScatterSet nullableCache = androidx.collection.ScatterSetKt.emptyScatterSet();
        this.cache = new MutableScatterSet();
    }

    @Override
    public final HairTaskFactory getOrCreate(String str, Function0 function0) {
        return this.store.getOrCreate(str, function0);
    }

    @Override
    public final void RenderContent(final Object obj, final ComposableLambdaImpl descriptor, Composer composer, int i) {
        // i carries the caller's change flags, two bits per parameter: bits 1-2 for obj, 4-5 for
        // descriptor, 7-8 for this.
        composer.startRestartGroup(-858296452);
        int changed;
        // Low two bits zero means no change info for obj, so it is compared here: 4 marks changed
        // and 2 marks same.
        if ((i & 6) == 0) {
            changed = (composer.changedInstance(obj) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changedInstance(descriptor) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(this) ? 256 : 128;
        }
        // The body may be skipped only when all three parameters read "same" and bit 0 is clear;
        // e.g. changed = 2|16|128 = 146 masks to 146, so the first argument is false.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // Only the obj and descriptor bits (mask 0x7e) pass down, matching the delegate's two
            // parameters.
            this.delegate.RenderContent(obj, descriptor, composer, changed & 0x7e);
            // The effect lambda is rebuilt when this or obj changes, or when the remembered slot
            // is still empty on first composition.
            final boolean invalid = composer.changedInstance(this) | composer.changedInstance(obj);
            Object l = composer.rememberedValue();
            if (invalid || l == Composer.Companion.getEmpty()) {
                l = new DispatchLambda(8, this, obj);
                composer.updateRememberedValue(l);
            }
            Defaults.runEffect(obj, (Function1) l, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            // Registers a lambda holding this, obj, descriptor and the original i, so this scope
            // can be recomposed.
            r.updateScope(new RecomposeLambda(this, obj, descriptor, i, 3));
        }
    }

    @Override
    public final void dispose(Object obj) {
        this.delegate.dispose(obj);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.store.contains(obj);
    }

    @Override
    public final Map evictUnused() {
        // Dispose every key still held in the cache before saving the registry.
        final MutableScatterSet cache = this.cache;
        final Object[] slots = cache.elements;
        final long[] metadata = cache.metadata;
        // Each metadata long holds 8 control bytes, one per slot; the scan covers groups 0 through
        // metadata.length - 2.
        final int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long n = metadata[i];
                // The constant is 0x8080808080808080; the test skips groups with no full slot.
                if ((~n << 7 & n & 0x8080808080808080L) != -9187201950435737472L) {
                    // n2 is 8 for every group before the last and 7 for the last: at i == length,
                    // ~0 >>> 31 gives 1.
                    final int n2 = 8 - (~(i - length) >>> 31);
                    for (int n3 = 0; n3 < n2; n3++) {
                        // A control byte below 128 marks a full slot, whose element sits at index
                        // i*8 + n3.
                        if ((0xffL & n) < 128L) {
                            Object slot = slots[(i << 3) + n3];
                            this.delegate.dispose(slot);
                        }
                        n >>= 8;
                    }
                    // Only the last group has n2 of 7, so this break ends the scan after that
                    // group.
                    if (n2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.store.evictUnused();
    }

    @Override
    public final Object restore(String str) {
        return this.store.restore(str);
    }
}
