/*
 * Immutable value holding a continuation's result together with an optional cancel handler,
 * cancellation callback, idempotent resume token and cancellation cause. Two constructors exist:
 * the masked one clears selected arguments by bit, and the full one stores every field. copyWith
 * builds a new instance from an existing one, choosing per bit whether to keep the old handler and
 * cause. equals and hashCode compare and combine all five fields, with null allowed in each.
 */
package unnamed;

public final class CompletedResult {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits 2, 4 and 16 of deoptId replace the handler, the callback and the cause with null, and
     * idempotentResume is always null here. For example, deoptId 6 (2|4) keeps only result and
     * cancelCause.
     */
    public CompletedResult(Object result, CancelHandler _cancelHandler, CancellationCallback _onCancellation, Throwable _cancelCause, int deoptId) {
        this(result, (deoptId & 2) != 0 ? null : _cancelHandler, (deoptId & 4) != 0 ? null : _onCancellation, null, (deoptId & 16) != 0 ? null : _cancelCause);
    }

    public CompletedResult(Object _result, CancelHandler _cancelHandler, CancellationCallback _onCancellation, Object _idempotentResume, Throwable _cancelCause) {
        super();
        result = _result;
        cancelHandler = _cancelHandler;
        onCancellation = _onCancellation;
        idempotentResume = _idempotentResume;
        cancelCause = _cancelCause;
    }

    /**
     * A set bit 2 or 16 keeps the state's own handler or cause and ignores the argument; a clear
     * bit uses the argument. result, onCancellation and idempotentResume always come from state.
     * For example, deoptId 16 with a new handler gives the new handler with the old cause.
     */
    public static CompletedResult copyWith(CompletedResult state, CancelHandler _cancelHandler, Throwable _cancelCause, int deoptId) {
        Object result = state.result;
        _cancelHandler = (deoptId & 2) != 0 ? state.cancelHandler : _cancelHandler;
        CancellationCallback function = state.onCancellation;
        Object idempotentResume = state.idempotentResume;
        _cancelCause = (deoptId & 16) != 0 ? state.cancelCause : _cancelCause;
        return new CompletedResult(result, _cancelHandler, function, idempotentResume, _cancelCause);
    }

    @Override
    public final boolean equals(Object o1) {
        boolean isEqual = true;

        // The same reference is equal at once; otherwise every field must match through
        // Objects2.areEqual.
        if (this != o1) {
            if (o1 instanceof CompletedResult) {
                CompletedResult other = (CompletedResult) o1;
                if (Objects2.areEqual(result, other.result) && Objects2.areEqual(cancelHandler,
                        other.cancelHandler) && Objects2.areEqual(onCancellation, other.onCancellation) && Objects2.areEqual(idempotentResume, other.idempotentResume) && Objects2.areEqual(cancelCause, other.cancelCause)) {
                    return true;
                }
            }
            return false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Null fields count as 0, and each step multiplies by 31, so an instance with every field
        // null hashes to 0.
        int n = 0;
        int result2 = result == null ? 0 : result.hashCode();
        CancelHandler cancelHandler = this.cancelHandler;
        result2 = result2 * 31 + (cancelHandler == null ? 0 : cancelHandler.hashCode());
        CancellationCallback function = this.onCancellation;
        result2 = result2 * 31 + (function == null ? 0 : function.hashCode());
        Object idempotentResume = this.idempotentResume;
        result2 = result2 * 31 + (idempotentResume == null ? 0 : idempotentResume.hashCode());
        Throwable throwable = this.cancelCause;
        if (throwable != null) {
            n = throwable.hashCode();
        }
        return result2 * 31 + n;
    }

    @Override
    public final String toString() {
        Object result = this.result;
        CancelHandler cancelHandler = this.cancelHandler;
        CancellationCallback function = this.onCancellation;
        Object idempotentResume = this.idempotentResume;
        Throwable throwable = this.cancelCause;

        // The label reads CompletedContinuation rather than the class name.
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + function + ", idempotentResume=" + idempotentResume + ", cancelCause=" + throwable + ")";
    }

}
