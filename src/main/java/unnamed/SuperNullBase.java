package unnamed;

public abstract class SuperNullBase extends KeyedBase {

    protected SuperNullBase() {
        super(null);
    }
}
