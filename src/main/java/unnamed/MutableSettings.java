/*
 * Mutable holder whose snapshot copies count, limit and label into a fresh ResponseInfo as
 * responseCode, flags and debugMessage.
 */
package unnamed;

public final class MutableSettings {
    public int count;
    public int limit;
    public String label;

    public final ResponseInfo snapshot() {
        ResponseInfo res = new ResponseInfo();
        res.responseCode = this.count;
        res.flags = this.limit;
        res.debugMessage = this.label;
        return res;
    }
}
