/*
 * Finds an Http2Stream by id, or a Resource by name, which may throw ResourceNotFoundException.
 */
package unnamed;

public interface StreamLookup {
    public Http2Stream getStreamById(int id);

    public Resource getStreamByName(String name) throws ResourceNotFoundException;
}
