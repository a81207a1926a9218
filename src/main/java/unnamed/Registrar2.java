/*
 * BaseMapper with one more operation: register, taking a RegistrationTarget.
 */
package unnamed;

public interface Registrar2 extends BaseMapper {
    void register(RegistrationTarget target);
}
