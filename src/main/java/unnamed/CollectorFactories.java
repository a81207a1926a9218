/*
 * Defines a DEFAULT_FLAGS constant of zero. Loading the class also builds three stream Collectors
 * from numbered supplier, accumulator, combiner and finisher objects.
 */
package unnamed;

import java.util.stream.Collector;

public abstract class CollectorFactories {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Collector.of(new ContainerSupplier(0), new ReducerConsumer(0), new ContainerCombiner(1), new ContainerFinisher(3));
        Collector.of(new ContainerSupplier(1), new ReducerConsumer(1), new ContainerCombiner(2), new ContainerFinisher(4));
        Collector.of(new ContainerSupplier(2), new ReducerConsumer(2), new ContainerCombiner(0), new ContainerFinisher(2));
    }
}
