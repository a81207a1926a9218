/*
 * Wraps another SqlStatement and forwards every call to it except close, which resets the wrapped
 * statement and clears its bindings instead of closing it, leaving that statement open after this
 * wrapper is closed.
 */
package unnamed;

public final class DelegatingSqlStatement implements SqlStatement {
    /**
     * Statement that every call goes to; this class never calls its close.
     */
    public final SqlStatement delegate;

    public DelegatingSqlStatement(SqlStatement sqlStatement) {
        this.delegate = sqlStatement;
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public final void close() {
        SqlStatement sqlStatement = this.delegate;
        sqlStatement.reset();
        sqlStatement.clearBindings();
    }

    /**
     * Value first, index second, passed in the same order the delegate takes them.
     */
    @Override
    public final void bindDouble(double d, int i) {
        this.delegate.bindDouble(d, i);
    }

    @Override
    public final byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final double getDouble(int i) {
        return this.delegate.getDouble(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public final boolean isReadOnly() {
        return this.delegate.isReadOnly();
    }

    @Override
    public final void bindText(int i, String str) {
        this.delegate.bindText(i, str);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final String getText(int i) {
        return this.delegate.getText(i);
    }
}
