package unnamed;

public class GlFilter2 {
}
