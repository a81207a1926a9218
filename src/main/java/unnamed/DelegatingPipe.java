/*
 * Wraps an upstream PipelineStage2, or FlowDefaults.root when none is given, and forwards
 * identity, count, invalid set, state, modified set, writes and release to it. Its own
 * contribution is a pair of start and end handlers, built in the constructor by combining the
 * caller's handlers with those of the wrapped stage. takeNested and takeNestedReadOnly fold
 * further handlers into these, then either hand them to upstream or, when mergeHandlers is false,
 * wrap upstream's nested stage in a new owning pipe. setId, setInvalidSet, setModified, activate
 * and deactivate throw instead of acting.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public final class DelegatingPipe extends PipelineStage2 {
    /**
     * When false, nested stages are not taken from upstream with the merged handlers but wrapped
     * in a fresh owning DelegatingPipe.
     */
    public final boolean mergeHandlers;
    /**
     * Set for pipes made by takeNested; only then does dispose cascade to the wrapped stage.
     */
    public final boolean ownsWrapped;
    /**
     * May be null; getUpstream then substitutes FlowDefaults.root.
     */
    public final PipelineStage2 wrapped;
    public Function1 startHandler;
    public Function1 endHandler;
    public final long startTime;

    public DelegatingPipe(PipelineStage2 wrapped, Function1 startHandler, Function1 endHandler, boolean mergeHandlers, boolean ownsWrapped) {
        ConstSpec constSpec = FlowDefaults.emptySpec;
        // Falls back to root's base handlers when the wrapped stage is null or has none, so the
        // merge below combines the caller's handler with either the wrapped stage's or root's.
        Function1 wrappedStart = wrapped == null ? null : wrapped.getNestedStartHandler();
        if (wrappedStart == null) {
            wrappedStart = FlowDefaults.root.baseStartHandler;
        }
        Function1 mergedStart = FlowDefaults.mergeStartHandlers(mergeHandlers, startHandler, wrappedStart);
        Function1 wrappedEnd = wrapped == null ? null : wrapped.getEndHandler();
        if (wrappedEnd == null) {
            wrappedEnd = FlowDefaults.root.baseEndHandler;
        }
        super(0L, LongBitSet.EMPTY, mergedStart, FlowDefaults.mergeEndHandlers(endHandler, wrappedEnd));
        this.wrapped = wrapped;
        this.mergeHandlers = mergeHandlers;
        this.ownsWrapped = ownsWrapped;
        // Copies the superclass's base handlers into the fields that getStartHandler,
        // getNestedStartHandler and getEndHandler return and that takeNested merges from.
        this.startHandler = this.baseStartHandler;
        this.endHandler = this.baseEndHandler;
        this.startTime = ClockSource.now();
    }

    /**
     * Unsupported here; the trailing throw null ensures the method never returns, whatever
     * throwUnsupported does. activate, deactivate, setInvalidSet and setId follow the same
     * pattern.
     */
    @Override
    public final void setModified(MutableScatterSet objectHashSet) {
        LazyHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final PipelineStage2 takeNested(Function1 start, Function1 end) {
        // The caller's handlers are combined with this pipe's, so a nested stage sees both.
        Function1 mergedStart = FlowDefaults.mergeStartHandlers(true, start, this.startHandler);
        Function1 mergedEnd = FlowDefaults.mergeEndHandlers(end, this.endHandler);
        // Without mergeHandlers, upstream gets only the end handler and a new owning pipe carries
        // the merged start handler; with it, upstream receives both directly.
        if (!this.mergeHandlers) {
            return new DelegatingPipe(getUpstream().takeNested(null, mergedEnd), mergedStart, mergedEnd, false, true);
        }
        return getUpstream().takeNested(mergedStart, mergedEnd);
    }

    /**
     * Every forwarding method goes through here, so a pipe built with a null stage still delegates
     * to FlowDefaults.root.
     */
    public final PipelineStage2 getUpstream() {
        PipelineStage2 pipelineStage2 = this.wrapped;
        return pipelineStage2 == null ? FlowDefaults.root : pipelineStage2;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.ownsWrapped) {
            PipelineStage2 pipelineStage2 = this.wrapped;
            if (pipelineStage2 == null) {
                return;
            }
            pipelineStage2.dispose();
        }
    }

    @Override
    public final LongBitSet getInvalidSet() {
        return getUpstream().getInvalidSet();
    }

    @Override
    public final Function1 getStartHandler() {
        return this.startHandler;
    }

    @Override
    public final boolean isReadOnly() {
        return getUpstream().isReadOnly();
    }

    @Override
    public final long getId() {
        return getUpstream().getId();
    }

    @Override
    public final int getCount() {
        return getUpstream().getCount();
    }

    @Override
    public final Function1 getEndHandler() {
        return this.endHandler;
    }

    @Override
    public final void activate() {
        LazyHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void deactivate() {
        LazyHolder.throwUnsupported();
        throw null;
    }

    /**
     * release, recordWrite and setCount pass straight through, so writes land in the upstream
     * stage whose identity and count this pipe reports.
     */
    @Override
    public final void release() {
        getUpstream().release();
    }

    @Override
    public final void recordWrite(TargetHolder targetHolder) {
        getUpstream().recordWrite(targetHolder);
    }

    @Override
    public final void setInvalidSet(LongBitSet longBitSet) {
        LazyHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        LazyHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void setCount(int count) {
        getUpstream().setCount(count);
    }

    @Override
    public final NodeHandle takeNestedReadOnly(Function1 start) {
        Function1 mergedStart = FlowDefaults.mergeStartHandlers(true, start, this.startHandler);
        if (!this.mergeHandlers) {
            return FlowDefaults.withStartHandler(getUpstream().takeNestedReadOnly(null), mergedStart, true);
        }
        return getUpstream().takeNestedReadOnly(mergedStart);
    }

    @Override
    public final NodeState getState() {
        return getUpstream().getState();
    }

    @Override
    public final MutableScatterSet getModified() {
        return getUpstream().getModified();
    }

    /**
     * A pipe wrapping this one reads this in its constructor as the start handler to merge with.
     */
    @Override
    public final Function1 getNestedStartHandler() {
        return this.startHandler;
    }
}
