package unnamed;

public abstract class SharedValueHolder implements SharedValueContract {
    /**
     * A single static instance, created at class load and shared by every user.
     */
    public static final ParcelableMutableState sharedValue = MutableStateFactory.create(new InitialValueFactory(0));
}
