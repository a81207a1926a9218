/*
 * Passes both the forward and inverse mappings through unchanged to the CurveFunction held in
 * delegate, which must be set before either method is called.
 */
package unnamed;

public final class DelegatingCurveFunction extends TransitionNames {
    public CurveFunction delegate;

    @Override // unnamed.TransitionNames
    public final double forward(double d) {
        return this.delegate.forward(d);
    }

    @Override // unnamed.TransitionNames
    public final double inverse(double d) {
        return this.delegate.inverse(d);
    }
}
