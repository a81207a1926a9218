package unnamed;

public final class WrapperAdapter2 extends BaseWrapper {

    /**
     * Adds no behaviour and passes proto unchanged to the BaseWrapper constructor.
     */
    public WrapperAdapter2(GeneratedMessageBase proto) {
        super(proto);
    }
}
