package unnamed;

public class ShaderSourceUtil {
}
