package unnamed;

public abstract class Constants
{
    static {
        // Both slots use the STRING descriptor. It is set once at class initialization.
        EMPTY = new TypedPair(TypeDescriptors.STRING, "", TypeDescriptors.STRING, "");
    }
	
    public static final TypedPair EMPTY;
}
