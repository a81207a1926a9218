/*
 * Listener interface adding one method that maps a ModuleHolder to a StickerDelayed.
 */
package unnamed;

public interface ParameterMapper extends EventListener5 {
    StickerDelayed map(ModuleHolder moduleHolder);
}
