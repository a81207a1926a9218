package unnamed;

public final class StringPair4 extends NavigationEvent {
    public final String first;
    public final String second;

    public StringPair4(String str, String str2) {
        super(null);
        this.first = str;
        this.second = str2;
    }
}
