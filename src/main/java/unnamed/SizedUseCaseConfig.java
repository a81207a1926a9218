/*
 * ErrorDetails built from an int and a Size, whose getFuture always returns the shared
 * ExecutorHolder.DEFAULT.
 */
package unnamed;

import android.util.Size;

public final class SizedUseCaseConfig extends ErrorDetails
{
    @Override
    public final ExecutorFuture getFuture() {
        return ExecutorHolder.DEFAULT;
    }
    
    public SizedUseCaseConfig(final int n, final Size size) {
        super(n, size);
    }
}
