/*
 * Forwards each accepted object, cast to ko0, to the use case's b method, together with the key of
 * the FetchListener given at construction.
 */
package unnamed;

public final class PurchaseConsumer implements PipModeListener {
    public final FetchListener source;
    public final com.revenuecat.purchases.google.usecase.a useCase;

    public PurchaseConsumer(FetchListener source, com.revenuecat.purchases.google.usecase.a useCase) {
        this.useCase = useCase;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        // A value of any other type throws ClassCastException here.
        ko0 result = (ko0) obj;
        this.useCase.b(result, this.source.key);
    }
}
