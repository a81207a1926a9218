package unnamed;

public class BufferCache {
}
