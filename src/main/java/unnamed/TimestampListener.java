/*
 * Mapper that also receives timestamps as long values.
 */
package unnamed;

public interface TimestampListener extends BaseMapper {
    void onTimestamp(long ts);
}
