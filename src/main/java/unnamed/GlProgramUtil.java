package unnamed;

public class GlProgramUtil {
}
