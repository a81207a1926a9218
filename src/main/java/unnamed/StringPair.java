package unnamed;

public final class StringPair implements AnalyticsEvent2 {
    public final String key;
    public final String value;

    public StringPair(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
}
