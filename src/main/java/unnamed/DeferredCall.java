package unnamed;

public final class DeferredCall implements Runnable {

    public final int opCode;
    public final PlayerEventListener target;
    public final ModelData key;
    public final long time;
    public final ResultMapper5 argument;

    public DeferredCall(PlayerEventListener streamableModel, ModelData streamInterval, long j, ResultMapper5 obj, int i) {
        this.opCode = i;
        this.target = streamableModel;
        this.key = streamInterval;
        this.time = j;
        this.argument = obj;
    }

    /**
     * opCode 0 calls onLoadStarted; every other value calls onErrorOccurred. argument must be a
     * ScrollState for 0 and a LoadError otherwise, or the cast throws. A null argument passes
     * either cast.
     */
    @Override
    public final void run() {
        int i = this.opCode;
        ResultMapper5 arg;
        long j;
        ModelData streamInterval;
        PlayerEventListener streamableModel;

        arg = this.argument;
        j = this.time;
        streamInterval = this.key;
        streamableModel = this.target;
        switch (i) {
            case 0:
                streamableModel.onLoadStarted(streamInterval, j, (ScrollState) arg);
                return;

            default:
                streamableModel.onErrorOccurred(streamInterval, j, (LoadError) arg);
                return;
        }
    }

}
