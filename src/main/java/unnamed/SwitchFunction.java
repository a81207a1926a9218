package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One class carries many two-argument functions, and opcode picks the branch in invoke. Values 0
 * to 28 have their own case. Any other value, including a negative one, runs the default branch.
 */
public final class SwitchFunction implements Function2 {
    public final int opcode;

    /**
     * This constructor ignores the pipeline and always fixes opcode 22, so invoke returns its
     * Bitmap argument unchanged.
     */
    public SwitchFunction(BeautificationPipeline pipeline) {
        this.opcode = 22;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int op = this.opcode;
        Bundle bundle = null;
        Object result = null;
        boolean flag = false;
        // Each branch casts first and second to its own types, so a caller must pair an opcode
        // with matching argument types or get a ClassCastException.
        switch (op) {
            case 0: {
                BitmapScope bitmapScope = (BitmapScope) first;
                ScaledBitmap scaledBitmap = (ScaledBitmap) second;
                
                // getClass() acts as a null check here and in later branches: a null argument
                // throws NullPointerException before any work starts.
                scaledBitmap.getClass();
                Bitmap bitmap = scaledBitmap.bitmap;
                return bitmap != null ? bitmap : result;
            }
            case 1: {
                String s = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                
                element.getClass();
                // This is a folding step. An empty accumulator yields just the element's text;
                // otherwise ", " joins them. Folding A then B from "" gives "A", then "A, B".
                return s.length() == 0 ? element.toString() : new StringBuilder(s).append(", ").append(element).toString();
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The low bit is the first argument. The second is false only when the low two
                // bits equal 2, so 2 gives false while 0, 1 and 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy transformer = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap owner = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion layoutDefaults = Modifier.Companion;
                    Modifier scale = ComposedModifierKt.materializeModifier(composer, layoutDefaults);
                    ComposeUiNode.Companion.getClass();
                    Function0 defaultFilter = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while inserting; otherwise the existing one is
                    // reused. The set calls must come after this start and before end(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultFilter);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, transformer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeLocals.update(composer, RenderDefaults.UPDATE);
                    NodeUpdater.set(composer, scale, ComposeUiNode.Companion.getSetModifier());
                    IconUtils.drawIcon(PainterResources_androidKt.painterResource(DrawableRes2.ic_ai_tool_add_photo, composer, 0), "Add photo", SizeModifiers.size(layoutDefaults, 48.0f), null, null, 0.0f, composer, 440, 120);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // flag is never set in this method, so the second argument is just whether the low
                // two bits differ from 2.
                if (!composer.shouldExecute((intValue & 3) != 2 || flag, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2 || flag, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineContext context = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext context1 = element;
                context.getClass();
                context1.getClass();
                CoroutineContext context2 = context.minusKey(element.getKey());
                kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // When minusKey with the element's key yields the empty context, the element alone is returned.
                if (context2 != empty) {
                    CoroutineContext.Key contextKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    // A non-null interceptor is always kept as the outermost element of the
                    // CombinedContext, after the element and any remaining context.
                    kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) context2.get(contextKey);
                    if (interceptor == null) {
                        context1 = new kotlin.coroutines.CombinedContext(context2, element);
                    } else {
                        CoroutineContext context3 = context2.minusKey(contextKey);
                        if (context3 == empty) {
                            context1 = new kotlin.coroutines.CombinedContext(context1, interceptor);
                        } else {
                            context1 = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(context3, element), interceptor);
                        }
                    }
                }
                return context1;
            }
            case 6: {
                // This fold step passes the accumulated Boolean through unchanged and ignores the
                // element.
                boolean booleanValue = ((Boolean) first).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                
                return Boolean.valueOf(booleanValue);
            }
            case 7:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 8:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 9: {
                ScopeHolder scope = (ScopeHolder) first;
                Object[] values = new Object[3];
                ValueProvider provider = (ValueProvider) second;
                values[0] = provider.getStart();
                values[1] = kotlin.ranges.RangesKt.coerceIn(provider.getOffset(), -0.5f, 0.5f);
                values[2] = provider.getEnd();
                return ArrayUtils.arrayListOf(values);
            }
            case 10: {
                Bitmap bitmap = (Bitmap) first;
                File file = (File) second;
                bitmap.getClass();
                file.getClass();
                Throwable failure;
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // JPEG is written at quality 100. A false return becomes an IOException,
                        // so it takes the same fallback path as a write failure.
                        boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        if (!compressed) {
                            throw new IOException("Failed to compress bitmap.");
                        }
                        stream.flush();
                    } catch (Throwable ex) {
                        ResourceUtils2.closeFinally(stream, ex);
                        throw ex;
                    }
                    // close sits inside the outer try, so an IOException from it also triggers the
                    // fallback.
                    stream.close();
                    return Unit.INSTANCE;
                } catch (IOException streamFailure) {
                    failure = streamFailure;
                }
                // The failure is logged at level 4, then the bitmap goes to
                // ImageLoading.storeBitmap at the same absolute path. The branch returns Unit
                // either way.
                String message = CommonUtils.concatStrings("BitmapManager Failed to save bitmap: ", failure.getMessage());
                AppLogger.INSTANCE.log(4, message);
                String absolutePath = file.getAbsolutePath();
                
                ImageLoading.storeBitmap(bitmap, absolutePath);
                return Unit.INSTANCE;
            }
            case 11: {
                String key = (String) first;
                String value = (String) second;
                key.getClass();
                value.getClass();
                BitmapUtils.getInstance().setValue(key, value);
                return Unit.INSTANCE;
            }
            case 12: {
                String key = (String) first;
                int intValue = ((Integer) second).intValue();
                key.getClass();
                return Unit.INSTANCE;
            }
            case 13: {
                int key = ((Integer) first).intValue();
                int value = ((Integer) second).intValue();
                return Unit.INSTANCE;
            }
            case 14: {
                String key = (String) first;
                AttestRequest request = (AttestRequest) second;
                key.getClass();
                request.getClass();
                BitmapUtils.getInstance().add(new StringPair(key, request.value));
                return Unit.INSTANCE;
            }
            case 15: {
                String key = (String) first;
                String value = (String) second;
                key.getClass();
                value.getClass();
                BitmapUtils.getInstance().setValue(key, value);
                return Unit.INSTANCE;
            }
            case 16:
                return Objects2.combine(first, second);
            case 17: {
                ScopeHolder scope = (ScopeHolder) first;
                Integer[] integers = new Integer[2];
                ProviderPair providers = (ProviderPair) second;
                integers[0] = ((IntProvider) providers.pair.first).getValue();
                integers[1] = ((IntProvider) providers.pair.second).getValue();
                return ArrayUtils.arrayListOf(integers);
            }
            case 18: {
                ScopeHolder scope = (ScopeHolder) first;
                Map map = ((ScopedStateHolder) second).performSave();
                // An empty save returns null instead of an empty map.
                return !map.isEmpty() ? map : result;
            }
            case 19: {
                ScopeHolder scope = (ScopeHolder) first;
                PackListState packList = (PackListState) second;
                NavigatorState navigator = packList.navigatorState;
                LinkedHashMap states = navigator.backStackStates;
                PendingQueue3 backStack = navigator.backStack;
                LinkedHashMap destIds = navigator.backStackIds;
                ArrayList list = new ArrayList();
                MapFactory.prepare();
                Bundle bundle1 = BundleFactory.bundleOf(new Pair[0]);
                Map sources = MapFactory.toMap(navigator.navigatorProvider.navigators);
                Iterator iterator = sources.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    PackCollectorB collector = (PackCollectorB) entry.getValue();
                    collector.getClass();
                }
                // Each part below is written only when it has content, and the output Bundle is
                // created on first need. With nothing to save the branch returns null. bundle and
                // result always refer to the same object.
                if (!list.isEmpty()) {
                    MapFactory.prepare();
                    bundle = BundleFactory.bundleOf(new Pair[0]);
                    result = bundle;
                    BundleWriter.putStringList(bundle1, "android-support-nav:controller:navigatorState:names", list);
                    bundle.putBundle("android-support-nav:controller:navigatorState", bundle1);
                }
                if (!backStack.isEmpty()) {
                    if (result == null) {
                        MapFactory.prepare();
                        bundle = BundleFactory.bundleOf(new Pair[0]);
                        result = bundle;
                    }
                    ArrayList list1 = new ArrayList();
                    Iterator iterator1 = backStack.iterator();
                    while (iterator1.hasNext()) {
                        BackStackEntry backStackEntry = (BackStackEntry) iterator1.next();
                        backStackEntry.getClass();
                        int destinationId = backStackEntry.destination.node.id;
                        String entryId = backStackEntry.id;
                        EntryState entryState = backStackEntry.state;
                        Bundle argsBundle = entryState.getArguments();
                        MapFactory.prepare();
                        Bundle stateBundle = BundleFactory.bundleOf(new Pair[0]);
                        entryState.savedStateController.performSave(stateBundle);
                        MapFactory.prepare();
                        Bundle item = BundleFactory.bundleOf(new Pair[0]);
                        item.putString("nav-entry-state:id", entryId);
                        item.putInt("nav-entry-state:destination-id", destinationId);
                        // Entries without arguments get an empty Bundle, so the args key is always
                        // present.
                        if (argsBundle == null) {
                            MapFactory.prepare();
                            argsBundle = BundleFactory.bundleOf(new Pair[0]);
                        }
                        item.putBundle("nav-entry-state:args", argsBundle);
                        item.putBundle("nav-entry-state:saved-state", stateBundle);
                        list1.add(item);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", list1);
                }
                if (!destIds.isEmpty()) {
                    if (result == null) {
                        MapFactory.prepare();
                        bundle = BundleFactory.bundleOf(new Pair[0]);
                        result = bundle;
                    }
                    // The id array and the name list are parallel by position. A null name is
                    // stored as "" so both keep equal length: {5→"a", 7→null} gives [5, 7] and
                    // ["a", ""].
                    int[] idArray = new int[destIds.size()];
                    ArrayList idNames = new ArrayList();
                    int index = 0;
                    Iterator iterator2 = destIds.entrySet().iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator2.next();
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String destinationName = (String) entry.getValue();
                        int next = index + 1;
                        idArray[index] = destinationId;
                        if (destinationName == null) {
                            destinationName = "";
                        }
                        idNames.add(destinationName);
                        index = next;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", idArray);
                    BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackIds", idNames);
                }
                if (!states.isEmpty()) {
                    if (result == null) {
                        MapFactory.prepare();
                        bundle = BundleFactory.bundleOf(new Pair[0]);
                        result = bundle;
                    }
                    ArrayList navNames = new ArrayList();
                    Iterator iterator3 = states.entrySet().iterator();
                    while (iterator3.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator3.next();
                        String navName = (String) entry.getKey();
                        Iterable entriesList = (PendingQueue3) entry.getValue();
                        navNames.add(navName);
                        ArrayList entryBundles = new ArrayList();
                        Iterator entryIterator = entriesList.iterator();
                        while (entryIterator.hasNext()) {
                            EntryRecord record = (EntryRecord) entryIterator.next();
                            PaintHandle saved = record.state;
                            MapFactory.prepare();
                            Bundle savedBundle = BundleFactory.bundleOf(new Pair[0]);
                            savedBundle.putString("nav-entry-state:id", (String) saved.id);
                            savedBundle.putInt("nav-entry-state:destination-id", saved.destinationId);
                            Bundle argsBundle = (Bundle) saved.args;
                            if (argsBundle == null) {
                                MapFactory.prepare();
                                argsBundle = BundleFactory.bundleOf(new Pair[0]);
                            }
                            savedBundle.putBundle("nav-entry-state:args", argsBundle);
                            savedBundle.putBundle("nav-entry-state:saved-state", (Bundle) saved.savedState);
                            entryBundles.add(savedBundle);
                        }
                        // Each navigator's entries go under the backStackStates key plus its name.
                        // The name list written after the loop gives the keys to look up.
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + navName, entryBundles);
                    }
                    BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackStates", navNames);
                }
                // Nothing is stored when deepLinkHandled is false.
                if (packList.deepLinkHandled) {
                    if (result == null) {
                        MapFactory.prepare();
                        bundle = BundleFactory.bundleOf(new Pair[0]);
                        result = bundle;
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", packList.deepLinkHandled);
                }
                return result;
            }
            case 20: {
                StoreTransaction transaction = (StoreTransaction) first;
                StoreProduct product = (StoreProduct) second;
                transaction.getClass();
                product.getClass();
                return Unit.INSTANCE;
            }
            case 21: {
                BitmapScope bitmapScope = (BitmapScope) first;
                ScaledBitmap scaledBitmap = (ScaledBitmap) second;
                
                scaledBitmap.getClass();
                return scaledBitmap.bitmap;
            }
            case 22: {
                BitmapScope bitmapScope = (BitmapScope) first;
                Bitmap bitmap = (Bitmap) second;
                
                bitmap.getClass();
                return bitmap;
            }
            case 23: {
                int intValue = ((Integer) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                
                // This fold step counts elements, adding one per call, so three elements from 0
                // give 3.
                return Integer.valueOf(intValue + 1);
            }
            case 24: {
                ScopeHolder scope = (ScopeHolder) first;
                ObserverMapState state = (ObserverMapState) second;
                Map map = state.values;
                ObserverSet observers = state.observers;
                Object[] keys = observers.keys;
                Object[] values = observers.values;
                long[] control = observers.metadata;
                // metadata packs one control byte per slot, eight per long. With fewer than two
                // longs, last is negative and nothing is scanned.
                int last = control.length - 2;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        long bits = control[index];
                        // Words that fail this mask test are skipped whole. The index == last
                        // check below still ends the scan.
                        if ((~bits << 7 & bits & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // This is 8 for every word before last and 7 for last. Before last,
                            // index - last is negative, so its complement's sign bit is 0. At last
                            // it is 0, whose complement has sign bit 1.
                            int count = 8 - (~(index - last) >>> 31);
                            for (int bit = 0; bit < count; bit++) {
                                // A control byte below 128 marks an occupied slot. The slot index
                                // is word * 8 + byte, so word 2, byte 3 is slot 19.
                                if ((255 & bits) < 128) {
                                    int slot = (index << 3) + bit;
                                    Object key = keys[slot];
                                    Object holder = values[slot];
                                    Map slotMap = ((ScopeRegistry) holder).performSave();
                                    // Empty saves are removed rather than stored, so map holds
                                    // only keys with saved state. If every save is empty, the
                                    // branch returns null.
                                    if (slotMap.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, slotMap);
                                    }
                                }
                                bits >>= 8;
                            }
                            // A count other than 8 means the last word was just scanned, so the
                            // loop stops.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return !map.isEmpty() ? map : result;
            }
            case 25: {
                ScopeHolder scope = (ScopeHolder) first;
                Object value = second;
                
                return value;
            }
            case 26: {
                Object[] values = new Object[2];
                ScopeHolder scope = (ScopeHolder) first;
                TextHolder2 holder = (TextHolder2) second;
                values[0] = holder.text;
                // The text is stored as it is. The value is saved through ValueResolver with the
                // default hasher and this scope.
                values[1] = ValueResolver.save(holder.value, ValueResolver.DEFAULT_HASHER, scope);
                return ArrayUtils.listOf(values);
            }
            case 27: {
                ScopeHolder scope = (ScopeHolder) first;
                int value = ((Wrapper) second).value;
                return Integer.valueOf(value);
            }
            case 28: {
                ScopeHolder scope = (ScopeHolder) first;
                Float[] floats = new Float[2];
                PairHolder pair = (PairHolder) second;
                floats[0] = pair.first;
                floats[1] = pair.second;
                return ArrayUtils.listOf(floats);
            }
            default: {
                // Each long of the pair is wrapped in EqualityUtils and saved with LONG_HASHER.
                // The result is a two-element list in first, second order.
                Object[] values = new Object[2];
                ScopeHolder scope = (ScopeHolder) first;
                LongPair longPair = (LongPair) second;
                long firstValue = longPair.first;
                EqualityUtils equality1 = new EqualityUtils(firstValue);
                Hasher hasher = ValueResolver.LONG_HASHER;
                values[0] = ValueResolver.save(equality1, hasher, scope);
                long secondValue = longPair.second;
                EqualityUtils equality2 = new EqualityUtils(secondValue);
                values[1] = ValueResolver.save(equality2, hasher, scope);
                return ArrayUtils.listOf(values);
            }
        }
    }

    /**
     * The value selects the branch that invoke runs.
     */
    public SwitchFunction(int i) {
        this.opcode = i;
    }
}
