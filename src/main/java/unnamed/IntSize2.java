package unnamed;

public class IntSize2 {
}
