/*
 * Implements a Kotlin two-argument function whose behaviour is picked by an opcode fixed at
 * construction: invoke switches on it and casts first and second to the types that branch expects,
 * so pairing an opcode with the wrong arguments ends in a ClassCastException. The branches cover
 * Compose saver lambdas that turn state into lists or maps, steps for folding coroutine contexts,
 * bitmap lookups, a JPEG save with a fallback, tracking through the subscription config, and one
 * composable body that emits a centered add-photo icon. Opcodes 0 to 28 have their own cases and
 * every other value takes the default TextIndent saver.
 */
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
import androidx.compose.runtime.saveable.SaverScope;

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

public final class SwitchFunction implements Function2 {
    /**
     * Read once per invoke call; it is final, so one instance always runs the same branch.
     */
    public final int opcode;

    /**
     * Fixes the opcode at 22, the branch that hands back its Bitmap argument; the pipeline
     * parameter is neither stored nor read.
     */
    public SwitchFunction(BeautificationPipeline pipeline) {
        this.opcode = 22;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int op = this.opcode;
        Bundle bundle = null;
        // Stays null and serves as the nothing-to-return value of cases 0, 18 and 24.
        Object result = null;
        boolean flag = false;
        switch (op) {
            case 0: {
                BitmapScope bitmapScope = (BitmapScope) first;
                ScaledBitmap scaledBitmap = (ScaledBitmap) second;
                
                // getClass here only forces a NullPointerException when the argument is null;
                // later branches use the same call as their non-null check.
                scaledBitmap.getClass();
                Bitmap bitmap = scaledBitmap.bitmap;
                // Yields the bitmap, or null when the scaled bitmap holds none.
                return bitmap != null ? bitmap : result;
            }
            case 1: {
                String s = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                
                element.getClass();
                // Builds a comma-separated listing one element per step: with an empty accumulator
                // only the element's text is returned, otherwise ", " and the element are
                // appended. Folding A then B from "" gives "A" and then "A, B".
                return s.length() == 0 ? element.toString() : new StringBuilder(s).append(", ").append(element).toString();
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // (intValue & 3) != 2 is passed as the changed argument and bit 0 as the flags;
                // when shouldExecute returns false the group is skipped to its end and nothing is
                // emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Centered Box layout policy with propagateMinConstraints off.
                    MeasurePolicy transformer = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash and composition locals are read before the node starts so they
                    // can be written into it below.
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap owner = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion layoutDefaults = Modifier.Companion;
                    // Turns the plain Modifier into the concrete modifier chain for this composer.
                    Modifier scale = ComposedModifierKt.materializeModifier(composer, layoutDefaults);
                    ComposeUiNode.Companion.getClass();
                    Function0 defaultFilter = ComposeUiNode.Companion.getConstructor();
                    // A new node is built from the ComposeUiNode constructor while the composer is
                    // inserting; on recomposition the existing node is reused instead. This start
                    // is paired with the endNode call after the image.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultFilter);
                    } else {
                        composer.useNode();
                    }
                    // The node receives its measure policy, resolved locals and key hash here, and
                    // its materialized modifier after the reconcile step.
                    NodeUpdater.set(composer, transformer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION);
                    NodeUpdater.set(composer, scale, ComposeUiNode.Companion.getSetModifier());
                    // The icon is drawn as the box's only child with content description "Add
                    // photo" and a fixed size of 48 given through SizeModifiers.size.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes2.ic_ai_tool_add_photo, composer, 0), "Add photo", SizeModifiers.size(layoutDefaults, 48.0f), null, null, 0.0f, null, composer, 440, 120);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Emits nothing: the group either runs as empty or is skipped to its end.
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
                // Drops any element already under the new element's key, so the new one replaces
                // it instead of sitting beside it.
                CoroutineContext context2 = context.minusKey(element.getKey());
                kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // When minusKey with the element's key yields the empty context, the element alone is returned.
                if (context2 != empty) {
                    CoroutineContext.Key contextKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    // A non-null interceptor is always kept as the outermost element of the
                    // CombinedContext, after the element and any remaining context.
                    kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) context2.get(contextKey);
                    if (interceptor == null) {
                        // No interceptor remains: the element is appended after the rest.
                        context1 = new kotlin.coroutines.CombinedContext(context2, element);
                    } else {
                        // Example: context Job plus interceptor D, new element Job2. minusKey
                        // removes Job and leaves D, which is the interceptor; taking D out leaves
                        // the empty context, so the result is Combined(Job2, D).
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
                boolean booleanValue = ((Boolean) first).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                
                // Returns the Boolean accumulator as it came in, whatever the element.
                return Boolean.valueOf(booleanValue);
            }
            case 7:
                // Adds the element through CoroutineContext.plus, which applies the same
                // replace-by-key rule as case 5.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 8:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 9: {
                SaverScope scope = (SaverScope) first;
                Object[] values = new Object[3];
                androidx.compose.foundation.pager.PagerState provider = (androidx.compose.foundation.pager.PagerState) second;
                values[0] = provider.getCurrentPage();
                // The offset fraction is clamped to the range -0.5 to 0.5 before saving, so 0.7 is
                // stored as 0.5 and -0.9 as -0.5.
                values[1] = kotlin.ranges.RangesKt.coerceIn(provider.getCurrentPageOffsetFraction(), -0.5f, 0.5f);
                values[2] = provider.getPageCount();
                // List order is page, offset, page count; restoring has to read them back by these
                // positions.
                return ArrayUtils.arrayListOf(values);
            }
            case 10: {
                Bitmap bitmap = (Bitmap) first;
                File file = (File) second;
                bitmap.getClass();
                file.getClass();
                Throwable failure;
                try {
                    // Opening the file can throw FileNotFoundException, an IOException, which goes
                    // straight to the outer catch.
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // JPEG at quality 100; a false return from compress is turned into an
                        // IOException so it takes the same fallback as stream errors.
                        boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        if (!compressed) {
                            throw new IOException("Failed to compress bitmap.");
                        }
                        stream.flush();
                    } catch (Throwable ex) {
                        // Any failure inside the write hands the stream and the failure to
                        // closeFinally before rethrowing; IOExceptions then reach the outer catch,
                        // other throwables leave invoke.
                        ResourceUtils2.closeFinally(stream, ex);
                        throw ex;
                    }
                    // Closed here only on success; failure paths go through closeFinally instead.
                    stream.close();
                    return Unit.INSTANCE;
                } catch (IOException streamFailure) {
                    failure = streamFailure;
                }
                // The failure is logged at level 4, then the bitmap goes to
                // ImageLoading.saveBitmap at the same absolute path. The branch returns Unit
                // either way.
                String message = CommonUtils.concat("BitmapManager Failed to save bitmap: ", failure.getMessage());
                AppLogger.INSTANCE.log(4, message);
                String absolutePath = file.getAbsolutePath();
                
                ImageLoading.saveBitmap(bitmap, absolutePath);
                return Unit.INSTANCE;
            }
            case 11: {
                String key = (String) first;
                String value = (String) second;
                key.getClass();
                value.getClass();
                // Both strings must be non-null; the pair is recorded as a string property on the
                // config returned by BitmapUtils.
                BitmapUtils.getSubscriptionConfig().trackStringProperty(key, value);
                return Unit.INSTANCE;
            }
            case 12: {
                String key = (String) first;
                int intValue = ((Integer) second).intValue();
                key.getClass();
                // Returns Unit after the key's null check, with nothing recorded.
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
                // The event is a StringPair of the key and the request's value field.
                BitmapUtils.getSubscriptionConfig().trackEvent(new StringPair(key, request.value));
                return Unit.INSTANCE;
            }
            case 15: {
                String key = (String) first;
                String value = (String) second;
                key.getClass();
                value.getClass();
                // Same recording as case 11: key and value go to trackStringProperty.
                BitmapUtils.getSubscriptionConfig().trackStringProperty(key, value);
                return Unit.INSTANCE;
            }
            case 16:
                // Wraps the arguments in a Kotlin Pair, first then second.
                return kotlin.TuplesKt.to(first, second);
            case 17: {
                SaverScope scope = (SaverScope) first;
                Integer[] integers = new Integer[2];
                ProviderPair providers = (ProviderPair) second;
                integers[0] = ((androidx.compose.runtime.IntState) providers.pair.getFirst()).getValue();
                integers[1] = ((androidx.compose.runtime.IntState) providers.pair.getSecond()).getValue();
                // Saves the two IntState values, first then second, as a two-element list.
                return ArrayUtils.arrayListOf(integers);
            }
            case 18: {
                SaverScope scope = (SaverScope) first;
                // ScopedStateHolder is the LazySaveableStateHolder copy: its save is the registry's performSave.
                Map map = ((androidx.compose.runtime.saveable.SaveableStateRegistry) second).performSave();
                // An empty save map becomes null, so nothing is stored for a registry with nothing
                // to save.
                return !map.isEmpty() ? map : result;
            }
            case 19: {
                SaverScope scope = (SaverScope) first;
                // NavController.saveState, inlined here in the first commit (navigator states, back
                // stack, destination ids, saved back stacks, deepLinkHandled; null with nothing to save).
                return ((androidx.navigation.NavController) second).saveState();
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
                // Returns the field as is, null included; case 0 gives the same result by a longer
                // route.
                return scaledBitmap.bitmap;
            }
            case 22: {
                BitmapScope bitmapScope = (BitmapScope) first;
                Bitmap bitmap = (Bitmap) second;
                
                bitmap.getClass();
                // Returns the argument after its null check.
                return bitmap;
            }
            case 23: {
                int intValue = ((Integer) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                
                // Counts in a fold: each element adds one, so folding three elements from 0 gives
                // 3.
                return Integer.valueOf(intValue + 1);
            }
            case 24: {
                SaverScope scope = (SaverScope) first;
                ObserverMapState state = (ObserverMapState) second;
                Map map = state.values;
                // Each occupied observer slot is saved into the values map, which is then
                // returned, or replaced by null when empty.
                androidx.collection.MutableScatterMap observers = state.observers;
                Object[] keys = observers.keys;
                Object[] values = observers.values;
                // Each metadata word carries the control bytes of eight slots, lowest byte first,
                // as the slot index index * 8 + bit shows; the loop covers words 0 through length
                // minus 2.
                long[] control = observers.metadata;
                int last = control.length - 2;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        long bits = control[index];
                        // Words whose eight control bytes mark no occupied slot fail this test and
                        // are passed over whole.
                        if ((~bits << 7 & bits & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // Scans 8 slots for every word except the one at last, which gets 7:
                            // for index 0 and last 0 the shift term is 1, for index 0 and last 2
                            // it is 0.
                            int count = 8 - (~(index - last) >>> 31);
                            for (int bit = 0; bit < count; bit++) {
                                // A control byte below 128 marks an occupied slot.
                                if ((255 & bits) < 128) {
                                    // Eight slots per word, so word 2, byte 3 is slot 19.
                                    int slot = (index << 3) + bit;
                                    Object key = keys[slot];
                                    Object holder = values[slot];
                                    Map slotMap = ((androidx.compose.runtime.saveable.SaveableStateRegistry) holder).performSave();
                                    // An empty child save removes the key, so an earlier saved
                                    // entry for it does not survive.
                                    if (slotMap.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, slotMap);
                                    }
                                }
                                // Moves the next slot's control byte into the low position.
                                bits >>= 8;
                            }
                            // A word with fewer than 8 scanned slots is the last one, so the loop
                            // ends there.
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
                SaverScope scope = (SaverScope) first;
                Object value = second;
                
                // Identity saver: the value is saved as it is.
                return value;
            }
            case 26: {
                SaverScope scope = (SaverScope) first;
                // Compose text's AnnotatedString saver: the text as it is, then its annotation
                // ranges saved through their own saver with this scope.
                return androidx.compose.ui.text.SaversKt.getAnnotatedStringSaver().save(scope, (androidx.compose.ui.text.AnnotatedString) second);
            }
            case 27: {
                SaverScope scope = (SaverScope) first;
                int value = ((androidx.compose.ui.text.font.FontWeight) second).getWeight();
                // A FontWeight is saved as its plain int weight.
                return Integer.valueOf(value);
            }
            case 28: {
                SaverScope scope = (SaverScope) first;
                Float[] floats = new Float[2];
                androidx.compose.ui.text.style.TextGeometricTransform pair = (androidx.compose.ui.text.style.TextGeometricTransform) second;
                floats[0] = pair.getScaleX();
                floats[1] = pair.getSkewX();
                // Saved order is scaleX then skewX.
                return ArrayUtils.listOf(floats);
            }
            default: {
                // Compose text's TextIndent saver: firstLine and restLine (TextUnits) each saved
                // with the TextUnit saver. The result is a two-element list in that order.
                SaverScope scope = (SaverScope) first;
                return androidx.compose.ui.text.SaversKt.getSaver(androidx.compose.ui.text.style.TextIndent.Companion).save(scope, (androidx.compose.ui.text.style.TextIndent) second);
            }
        }
    }

    public SwitchFunction(int opcode) {
        // Stores the opcode as given; values outside 0 to 28 reach the default branch.
        this.opcode = opcode;
    }
}
