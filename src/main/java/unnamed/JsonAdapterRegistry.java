/*
 * Resolves a JSON codec for a Java type plus an annotation set by asking an ordered list of
 * factories, with builder-supplied factories first and built-ins after. Results are read from a
 * cache shared by all threads. A per-thread LookupState tracks lookups still in progress, so a
 * type met again during its own resolution gets back the pending AdapterLookup instead of
 * recursing. Each lookup ends with LookupState.pop, which is passed true only when a factory
 * produced a codec, and failures are rethrown through exceptionWithStack together with the lookup
 * chain.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class JsonAdapterRegistry {
    public static final ArrayList<Object> BUILT_IN_FACTORIES;

    static {
        // The built-in factories are fixed at class load in this order; because the constructor
        // appends them after the builder's, a builder factory that returns a codec for a type is
        // used before any built-in factory is asked.
        ArrayList<Object> factories = new ArrayList<>(5);
        BUILT_IN_FACTORIES = factories;

        factories.add(ProtocolConstants.EMPTY_SEGMENT);

        BUILT_IN_FACTORIES.add(StandardAdapters.FACTORY);

        BUILT_IN_FACTORIES.add(ContainerAdapters.COLLECTION_FACTORY);

        BUILT_IN_FACTORIES.add(ContainerAdapters.MAP_FACTORY);

        BUILT_IN_FACTORIES.add(RecordAdapters.FACTORY);

        BUILT_IN_FACTORIES.add(ClassAdapters.FACTORY);
    }

    public final List<Object> factories;


    /**
     * Per-thread lookup state, created on first use, so nested lookups on one thread see each
     * other while separate threads never share progress.
     */
    public final ThreadLocal<LookupState> reentrantCalls = new ThreadLocal<>();

    /**
     * Insertion-ordered cache from key to codec, read while synchronized on the map itself.
     */
    public final LinkedHashMap<Object, JsonCodec> adapterCache = new LinkedHashMap<>();

    public JsonAdapterRegistry(RegistryBuilder builder) {
        // The capacity is the exact combined size, and the unmodifiable wrapper keeps the factory
        // order fixed after construction.
        int builderSize = builder.factories.size() + BUILT_IN_FACTORIES.size();
        ArrayList<Object> factories = new ArrayList<>(builderSize);

        factories.addAll(builder.factories);
        factories.addAll(BUILT_IN_FACTORIES);

        this.factories = Collections.unmodifiableList(factories);
    }

    /**
     * Shorthand for a lookup with TypeUtils.NO_ANNOTATIONS and a null name string.
     */
    public final JsonCodec adapter(Type type) {
        return adapterFor(type, TypeUtils.NO_ANNOTATIONS, null);
    }


    /**
     * A null type or null set fails through the helpers before any other work; str is only carried
     * into a newly created AdapterLookup.
     */
    public final JsonCodec adapterFor(Type type, Set set, String str) {
        if (type != null) {
            if (set != null) {
                Type rootType = TypeUtils.canonicalize(type);

                // A wildcard with no lower bound is replaced by its single upper bound, so ?
                // extends Foo resolves like Foo; more than one upper bound is rejected, and a
                // wildcard with a lower bound passes through unchanged.
                if (rootType instanceof WildcardType) {
                    WildcardType wildcard = (WildcardType) rootType;
                    if (wildcard.getLowerBounds().length == 0) {
                        Type[] upperBounds = wildcard.getUpperBounds();
                        if (upperBounds.length != 1) {
                            ArgumentErrors.throwIllegalArgument();
                            return null;
                        }
                        rootType = upperBounds[0];
                    }
                }

                // Cache key: the bare type, or the type paired with its annotations.
                Object annotation = set.isEmpty() ? rootType : Arrays.asList(new Object[]{rootType, set});

                // Only the cache read holds the lock; it is released before any factory runs.
                synchronized (adapterCache) {
                    JsonCodec cached = adapterCache.get(annotation);
                    if (cached != null) {
                        return cached;
                    }
                }

                LookupState reentrantCall = reentrantCalls.get();
                if (reentrantCall == null) {
                    reentrantCall = new LookupState(this);
                    reentrantCalls.set(reentrantCall);
                }

                ArrayDeque lookupChain = reentrantCall.stack;
                JsonCodec foundAdapter = null;

                ArrayList lookupCalls = reentrantCall.lookups;
                int len = lookupCalls.size();
                // A matching lookup already in progress on this thread means the type is being
                // resolved recursively: its adapter is returned if one has been set, otherwise the
                // AdapterLookup itself stands in as the codec.
                for (int i = 0; i < len; i++) {
                    AdapterLookup lookup = (AdapterLookup) lookupCalls.get(i);
                    if (lookup.cacheKey.equals(annotation)) {
                        lookupChain.add(lookup);
                        foundAdapter = lookup.adapter;
                        if (foundAdapter == null) {
                            foundAdapter = lookup;
                        }
                        break;
                    }
                }

                // Otherwise a fresh lookup is recorded in the thread's list and pushed on the
                // stack; the stack's last entry is the one a successful factory fills in.
                if (foundAdapter == null) {
                    AdapterLookup lookup = new AdapterLookup(rootType, str, annotation);
                    lookupCalls.add(lookup);
                    lookupChain.add(lookup);
                }

                if (foundAdapter != null) {
                    reentrantCall.pop(false);
                    return foundAdapter;
                }

                JsonCodec jsonAdapter = null;
                try {
                    try {
                        // Factories are asked in list order and the first non-null result wins;
                        // with two builder factories, both are tried before any built-in one.
                        for (int i = 0, listLen = this.factories.size(); i < listLen; i++) {
                            jsonAdapter = ((JsonCodecFactory) this.factories.get(i)).create(rootType, set, this);
                            if (jsonAdapter != null) {
                                ((AdapterLookup) reentrantCall.stack.getLast()).adapter = jsonAdapter;
                                break;
                            }
                        }
                        // When no factory matches, the IllegalArgumentException names the type and
                        // its annotations.
                        if (jsonAdapter == null) {
                            StringBuilder sb2 = new StringBuilder("No JsonAdapter for ");
                            sb2.append(TypeUtils.describe(rootType, set));
                            throw new IllegalArgumentException(sb2.toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // Only IllegalArgumentException is rewrapped with the lookup chain; every
                        // throwable, including the rewrapped one, then reaches the outer catch,
                        // which pops with false and rethrows.
                        throw reentrantCall.exceptionWithStack(e);
                    }
                } catch (Throwable th2) {
                    reentrantCall.pop(false);
                    throw th2;
                }
                // pop is passed true only on this path, after a factory has supplied a codec.
                reentrantCall.pop(true);
                return jsonAdapter;
            }
            NullErrors.fail("annotations == null");
            return null;
        }
        NullErrors.fail("type == null");
        return null;
    }
}
