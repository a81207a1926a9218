/*
 * Value object for a sharing start policy described only by a non-negative replay expiration in
 * milliseconds. Equality, the hash and the string form are all derived from that single value.
 */
package unnamed;

public final class WhileSubscribed {

    public final long replayExpirationMillis;

    public WhileSubscribed(long replayExpirationMillis) {
        this.replayExpirationMillis = replayExpirationMillis;
        // The field is assigned before the check, and any negative value is passed to
        // ArgumentChecks.fail.
        if (!(replayExpirationMillis >= 0)) {
            ArgumentChecks.fail("replayExpiration(", replayExpirationMillis, " ms) cannot be negative");
            throw null;
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WhileSubscribed) {
            WhileSubscribed whileSubscribed = (WhileSubscribed) obj;
            return replayExpirationMillis == whileSubscribed.replayExpirationMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed Long.hashCode(0L) is 0, so the result is just
        // Long.hashCode(replayExpirationMillis); for example, 5000 hashes to 5000.
        int result = Long.hashCode(0L);
        result = result * 31 + Long.hashCode(replayExpirationMillis);
        return result;
    }

    @Override
    public String toString() {
        StringList list = new StringList(2);
        long value = replayExpirationMillis;
        // Long.MAX_VALUE omits the entry and gives "SharingStarted.WhileSubscribed()", while 5000
        // gives "SharingStarted.WhileSubscribed(replayExpiration=5000ms)".
        if (value < Long.MAX_VALUE) {
            list.add("replayExpiration=" + value + "ms");
        }
        StringList list2 = ListUtil.unmodifiableList(list);
        return CommonUtils.appendStringAndChar(new StringBuilder("SharingStarted.WhileSubscribed("),
                ListUtils.joinToString(list2, null, null, null, null, 63), ')');
    }
}
