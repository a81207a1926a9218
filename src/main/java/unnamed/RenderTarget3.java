package unnamed;

public class RenderTarget3 {
}
