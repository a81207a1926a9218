/*
 * Holds a coroutine frame for ResultFetcher.fetch. Its fields keep that function's values across
 * suspensions. On resume, invokeSuspend stores the result, sets the top bit of flags, and calls
 * fetch again with this same frame.
 */
package unnamed;

public final class ContinuationState3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String key;


    public String[] keys;

    public ResultState2 state;

    public int index, count, flags;

    public Object result;

    public final ResultFetcher owner;

    public ContinuationState3(ResultFetcher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // The top bit is set before re-entering fetch.
        this.flags |= Integer.MIN_VALUE;
        return owner.fetch(null, 0, this);
    }
}
