package unnamed;

/** Written from its caller (DispatchingLambda kind 11, MainActivity's mask_id deep link): the handler it sets on "mask_preview_messages". */
public final class PeltaVoMessageHandler implements ScreenResultListener {
    @Override
    public void onResult(Object result) {
        // Nothing in the tree shows what a deep link does with a mask preview message: no owner to forward to.
    }
}
