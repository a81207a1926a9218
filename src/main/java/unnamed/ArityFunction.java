package unnamed;

public interface ArityFunction extends BaseMarker {

    int getArity();
}
