package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int n) {
        value = n;
    }
}
