package unnamed;

/** Written from its caller (DispatchingLambda kind 11, MainActivity's mask_id deep link): the handler it sets on "live_messages". */
public final class LiveMessageHandler implements ScreenResultListener {
    @Override
    public void onResult(Object result) {
        // Nothing in the tree shows what a deep link does with a live message: no owner to forward to.
    }
}
