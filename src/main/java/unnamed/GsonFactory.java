/*
 * Assembles, once at class load, a fixed read-only list of JSON type adapter factories from the
 * settings of a default-configured instance. The static block first assigns the default values,
 * then creates DEFAULT_INSTANCE, whose constructor copies them, and only then reads that
 * instance's fields to choose and order the factories. FACTORIES keeps the order in which entries
 * are added, ending with the reflective factory.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class GsonFactory {
   public static final LineFormat defaultFieldNamingPolicy = LineFormat.DEFAULT;
   public static final int defaultBufferSize;
   public static final int defaultNumberPolicy;
   public static final int defaultDepth;
   public static final ResourceHolder emptyObjectTypeFactory;
   public static final JsonAdapterFactory instanceCreatorFactory;
   public static final GsonFactory DEFAULT_INSTANCE;
   public static final List FACTORIES;
   public final NamingStrategy fieldNamingStrategy;
   public final int depthLimit;
   public final HashMap instanceCreators;
   public final ArrayList factories;
   public final ArrayList hierarchyFactories;
   public final LineFormat fieldNamingPolicy;
   public final int numberPolicyCode;
   public final int longSerializationPolicy;
   public final ArrayDeque reflectionFilters;

   static {
      // These must be assigned before DEFAULT_INSTANCE is built below: its constructor reads them,
      // and a static int not yet assigned would still read as 0.
      defaultDepth = 1;
      defaultBufferSize = 1;
      defaultNumberPolicy = 2;
      Map emptyMap = Collections.emptyMap();
      List emptyList = Collections.emptyList();
      // One empty-map, empty-list holder is shared by the instance-creator factory, both
      // collection/map factories and the reflective factory.
      emptyObjectTypeFactory = new ResourceHolder(13, emptyMap, emptyList);
      instanceCreatorFactory = new JsonAdapterFactory(emptyObjectTypeFactory);
      DEFAULT_INSTANCE = new GsonFactory();
      ArrayList factoryList = new ArrayList();
      factoryList.add(NumberConversions.JSON_ELEMENT_FACTORY);
      int numberPolicy = DEFAULT_INSTANCE.numberPolicyCode;
      // With the defaults numberPolicyCode is defaultBufferSize, 1, so the shared
      // ObjectAdapter2.FACTORY is added; any other code would get its own ObjectAdapterFactory.
      factoryList.add(numberPolicy == 1 ? ObjectAdapter2.FACTORY : new ObjectAdapterFactory(numberPolicy));
      factoryList.add(DEFAULT_INSTANCE.fieldNamingStrategy);
      ArrayList userFactories = DEFAULT_INSTANCE.factories;
      // Both lists are still empty for DEFAULT_INSTANCE because its constructor creates them
      // empty, so these branches add nothing here; when filled, their entries go in last-first.
      if (!userFactories.isEmpty()) {
         List reversed = new ArrayList(userFactories);
         Collections.reverse(reversed);
         factoryList.addAll(reversed);
      }

      ArrayList hierarchy = DEFAULT_INSTANCE.hierarchyFactories;
      if (!hierarchy.isEmpty()) {
         List reversed = new ArrayList(hierarchy);
         Collections.reverse(reversed);
         factoryList.addAll(reversed);
      }

      List extraFactories = ExtraAdapterFactories.FACTORIES;
      factoryList.add(NumberConversions.STRING_FACTORY);
      factoryList.add(NumberConversions.INTEGER_FACTORY);
      factoryList.add(NumberConversions.BOOLEAN_FACTORY);
      factoryList.add(NumberConversions.BYTE_FACTORY);
      factoryList.add(NumberConversions.SHORT_FACTORY);
      LongValueAdapter longAdapter = NumberConversions.LONG;
      factoryList.add(new PrimitiveAdapterFactory(long.class, Long.class, longAdapter));
      FloatingTypeAdapter doubleAdapter = NumberConversions.DOUBLE;
      factoryList.add(new PrimitiveAdapterFactory(double.class, Double.class, doubleAdapter));
      FloatingTypeAdapter floatAdapter = NumberConversions.FLOAT;
      factoryList.add(new PrimitiveAdapterFactory(float.class, Float.class, floatAdapter));
      int longPolicy = DEFAULT_INSTANCE.longSerializationPolicy;
      LongAdapterFactory numberFactory;
      // longSerializationPolicy defaults to defaultNumberPolicy, 2, which takes the shared
      // LongAdapterBase.DEFAULT_FACTORY; any other value builds a LongAdapterBase with that
      // policy.
      if (longPolicy == 2) {
         numberFactory = LongAdapterBase.DEFAULT_FACTORY;
      } else {
         LongAdapterBase base = new LongAdapterBase(longPolicy);
         numberFactory = new LongAdapterFactory(base, 0);
      }

      factoryList.add(numberFactory);
      factoryList.add(NumberConversions.ATOMIC_INTEGER_FACTORY);
      factoryList.add(NumberConversions.ATOMIC_BOOLEAN_FACTORY);
      // Throws NullPointerException before the atomic adapters are built if NumberConversions.LONG
      // is null.
      Objects.requireNonNull(longAdapter);
      Class atomicType = AtomicLong.class;
      // AtomicLong and AtomicLongArray both build on the same long adapter, with second arguments
      // 1 and 0 respectively, and are wrapped by nullSafe.
      NullSafeTypeAdapter atomicAdapter = (new AtomicLongAdapter(longAdapter, 1)).nullSafe();
      factoryList.add(new SingleTypeAdapterFactory(atomicType, atomicAdapter, 0));
      atomicType = AtomicLongArray.class;
      atomicAdapter = (new AtomicLongAdapter(longAdapter, 0)).nullSafe();
      factoryList.add(new SingleTypeAdapterFactory(atomicType, atomicAdapter, 0));
      factoryList.add(NumberConversions.ATOMIC_INTEGER_ARRAY_FACTORY);
      factoryList.add(NumberConversions.CHARACTER_FACTORY);
      factoryList.add(NumberConversions.STRING_BUILDER_FACTORY);
      factoryList.add(NumberConversions.STRING_BUFFER_FACTORY);
      factoryList.add(NumberConversions.BIG_DECIMAL_FACTORY);
      factoryList.add(NumberConversions.BIG_INTEGER_FACTORY);
      factoryList.add(NumberConversions.LAZILY_PARSED_NUMBER_FACTORY);
      factoryList.add(NumberConversions.URL_FACTORY);
      factoryList.add(NumberConversions.URI_FACTORY);
      factoryList.add(NumberConversions.UUID_FACTORY);
      factoryList.add(NumberConversions.CURRENCY_FACTORY);
      factoryList.add(NumberConversions.LOCALE_FACTORY);
      factoryList.add(NumberConversions.INET_ADDRESS_FACTORY);
      factoryList.add(NumberConversions.BIT_SET_FACTORY);
      factoryList.add(DateAdapterFactories.FACTORY);
      factoryList.add(NumberConversions.CALENDAR_FACTORY);
      FallbackTypeAdapter sqlFactory = null;

      // The SQL adapters are optional; they are skipped when the classes cannot be loaded
      try {
         SqlTimeAdapter timeAdapter = SqlDateAdapters.TIME_ADAPTER;
         SqlDateAdapters.class.getDeclaredConstructor().newInstance();
         // sqlFactory is set only when both the field read and the reflective constructor call
         // above succeed.
         sqlFactory = SqlDateAdapters.FALLBACK_FACTORY;
      } catch (ReflectiveOperationException | LinkageError ignored) {
      }

      if (sqlFactory != null) {
         factoryList.add(sqlFactory);
      }

      factoryList.addAll(extraFactories);
      factoryList.add(ObjectArrayAdapter.FACTORY);
      factoryList.add(NumberConversions.CLASS_FACTORY);
      factoryList.add(new CollectionMapAdapterFactory(emptyObjectTypeFactory, 0));
      factoryList.add(new CollectionMapAdapterFactory(emptyObjectTypeFactory, 1));
      factoryList.add(instanceCreatorFactory);
      factoryList.add(NumberConversions.ENUM_FACTORY);
      // The reflective factory receives a read-only copy of the filter deque, so later changes to
      // the deque do not reach it.
      List filters = copyToImmutableList(DEFAULT_INSTANCE.reflectionFilters);
      int depth = DEFAULT_INSTANCE.depthLimit;
      NamingStrategy namingStrategy = DEFAULT_INSTANCE.fieldNamingStrategy;
      factoryList.add(new ReflectiveAdapterFactory(emptyObjectTypeFactory, depth, namingStrategy, instanceCreatorFactory, filters));
      // Trimmed and wrapped so FACTORIES can be neither resized nor modified through this
      // reference.
      factoryList.trimToSize();
      FACTORIES = Collections.unmodifiableList(factoryList);
   }

   /**
    * numberPolicyCode comes from defaultBufferSize and longSerializationPolicy from
    * defaultNumberPolicy.
    */
   public GsonFactory() {
      this.fieldNamingStrategy = NamingStrategy.DEFAULT;
      this.depthLimit = defaultDepth;
      this.instanceCreators = new HashMap();
      this.factories = new ArrayList();
      this.hierarchyFactories = new ArrayList();
      this.fieldNamingPolicy = defaultFieldNamingPolicy;
      this.numberPolicyCode = defaultBufferSize;
      this.longSerializationPolicy = defaultNumberPolicy;
      this.reflectionFilters = new ArrayDeque();
   }

   /**
    * Returns a read-only list that shares no storage with the collection: empty gives
    * Collections.emptyList, one element a singleton list (via get(0) for lists, the iterator
    * otherwise), and more elements a wrapped toArray copy, so a deque holding a, b gives [a, b].
    */
   public static List copyToImmutableList(AbstractCollection collection) {
      if (collection.isEmpty()) {
         return Collections.emptyList();
      }
      if (collection.size() == 1) {
         Object single;
         if (collection instanceof List) {
            single = ((List) collection).get(0);
         } else {
            single = collection.iterator().next();
         }
         return Collections.singletonList(single);
      }
      return Collections.unmodifiableList(Arrays.asList(collection.toArray()));
   }
}
