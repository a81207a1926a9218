package unnamed;

/**
 * The image loader's network fetcher as a service-loaded fetcher target. Its factory and data
 * type are read where the targets are turned into (factory, type) pairs (InitTask kind 4).
 */
public final class TaskGroup {
}
