package unnamed;

public class GlProgram {
}
