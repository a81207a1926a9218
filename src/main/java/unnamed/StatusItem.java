package unnamed;

/** Written from its one caller (SuspendingLambda 8 merges the loaded items' ids into NetworkStatusViewModel.items). */
public interface StatusItem {
    Object getId();
}
