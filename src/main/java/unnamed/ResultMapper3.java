/*
 * Mapper that turns a value into another object using a decoder.
 */
package unnamed;

public interface ResultMapper3 extends BaseMapper {
    Object map(Decoder3 context, Object value);
}
