package unnamed;

/**
 * A model value handed through ViewState.model and DispatchTask/DispatchRunnable3's list updates;
 * no caller gives its type. (The camera request listeners that read request metadata by key take
 * camera2-pipe's served RequestMetadata instead.)
 */
public interface ModelData {
}
