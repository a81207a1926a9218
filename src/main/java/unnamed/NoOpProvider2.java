package unnamed;

public final class NoOpProvider2 implements Marker {

    public static final NoOpProvider2 INSTANCE = new NoOpProvider2();
}
