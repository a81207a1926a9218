package unnamed;

/**
 * Builder for LiteMessage. setFirstValue writes the mode and setSecondValue writes the code.
 */
public final class ProtoFieldBuilder extends GeneratedBuilder {
    public final void setFirstValue(int value) {
        this.ensureMutable();
        LiteMessage.setMode(((LiteMessage)this.instance), value);
    }

    public final void setSecondValue(int value) {
        this.ensureMutable();
        LiteMessage.setCode(((LiteMessage)this.instance), value);
    }

    public ProtoFieldBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
