/*
 * A ValueSupplier2 whose get result depends on kind. Kind 0 returns a new ListWrapper around arg,
 * which must then be an ArrayList. Any other kind treats arg as ClientDependencies and returns a
 * future chain built on its executor. The chain submits a repository request, recovers from
 * ErrorCodeException through ErrorFallback, maps the outcome with a LambdaWrapper and finally runs
 * a CompletionTask. get returns the last future without waiting for it.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyProvider implements ValueSupplier2 {

    public final int kind;
    public final Object arg;

    public LazyProvider(final int kind, final Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final Object arg = this.arg;
        switch (kind) {
            case 0: {
                final Object lock = ServiceContainer.LOCK;
                return new ListWrapper((ArrayList)arg);
            }
            default: {
                final ClientDependencies dependencies = (ClientDependencies)arg;
                final TaskExecutor executor = (TaskExecutor) dependencies.executorProvider.get();
                // Both providers must yield non-null values; the getClass calls throw
                // NullPointerException otherwise.
                executor.getClass();
                final RepositoryClient client = (RepositoryClient) dependencies.clientProvider.get();
                client.getClass();
                final BaseRepository repository = client.repository;
                final RequestBuilder1 builder = ElementBuilder.builder();
                builder.context = new RepositoryCall(21, repository);
                builder.children = new RolloutRecord[] { Features.requiredFeature };
                // The built request carries requiredFeature as its only child, with computed true
                // and allSatisfied false.
                builder.computed = true;
                builder.allSatisfied = false;
                final ExecutorFuture future = RepositoryClient.toFuture(repository.submit(0, builder.build()));
                final Class<ErrorCodeException> clazz = ErrorCodeException.class;
                final ErrorFallback fallback = ErrorFallback.INSTANCE;
                final CatchingFuture catching = new CatchingFuture(future, clazz, fallback);
                // The catching stage is attached as a listener of the submitted future and runs on
                // the executor when that future completes.
                future.addListener(FutureExecutors.wrap(executor, catching), catching);
                final LambdaWrapper mapper = new LambdaWrapper(1, dependencies);
                final int counter = BaseFuture.counter;
                final TransformFuture transformed = new TransformFuture(catching, mapper);
                // Each stage listens to the previous one in the same way, so mapping starts only
                // after the fallback step has settled.
                catching.addListener(FutureExecutors.wrap(executor, transformed), transformed);
                // CompletionTask runs on the executor once the transformed future finishes.
                transformed.addListener(executor, new CompletionTask(28, transformed));
                return transformed;
            }
        }
    }
}
