/*
 * Maps an EventChannel2 to a BaseMapper and redeclares hashCode.
 */
package unnamed;

public interface ValueMapper2 {
    BaseMapper map(EventChannel2 eventChannel2);

    @Override
    int hashCode();
}
