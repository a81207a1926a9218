/*
 * Unpacks a TaskState's primary and secondary values into typed fields. A value of any other type
 * throws ClassCastException.
 */
package unnamed;

public final class ResultPair2 {
    public final ShareOptions first;
    public final Boolean second;

    public ResultPair2(TaskState aux) {
        first = (ShareOptions) aux.primary;
        second = (Boolean) aux.secondary;
    }
}
