package unnamed;

/**
 * Role shared by the hubs ModeDispatcher3, AppUtils, HelperUtils and ApplicationServices, which
 * name it in their implements lists. No file calls a member through it or holds a value of this
 * type, so it declares none.
 */
public interface SettingsSource {
}
