/*
 * Provider that casts its delegate's result to MeasurementService2 and calls ErrorReporter.report
 * when that result is null. The AppContext constructor builds a chain of DoubleCheck-wrapped
 * factories from one shared ContextFactory. It then stores a DoubleCheck around another instance
 * of this class, wrapping the composite, as its delegate.
 */
package unnamed;

public final class NonNullProviderModule implements Provider3 {
	
	public final Provider3 provider;

	public NonNullProviderModule(Provider3 provider) {
		this.provider = provider;
	}
	
	public NonNullProviderModule(AppContext appContext) {
		
		ContextFactory contextFactory = new ContextFactory(25, appContext);
		Provider3 wrappedProvider = DoubleCheck.provider(new TaggedWrapper(26, contextFactory));

        ProviderBuilder builder = new ProviderBuilder();
        builder.factory = contextFactory;
        builder.provider = wrappedProvider;
        
        Provider3 builtProvider = DoubleCheck.provider(builder);
        Provider3 delegateProvider = DoubleCheck.provider(new TaggedDelegate2(15, contextFactory));
        Provider3 compositeProvider = DoubleCheck.provider(new CompositeFactory(builtProvider, delegateProvider, contextFactory, 26));
        
        // The delegate is itself a null-checking instance, so a value from this path passes
        // through two null checks.
        provider = DoubleCheck.provider(new NonNullProviderModule(compositeProvider));
	}

	@Override
	public Object get() {
        
		// Any non-null result of another type fails here with ClassCastException.
		MeasurementService2 object = (MeasurementService2)provider.get();
		if(object == null){
            ErrorReporter.report("Cannot return null from a non-@Nullable @Provides method");
        }
		
        return object;
    }
	

}
