package unnamed;

public abstract class NoOpBase2 extends NavigationEvent
{
	/**
	 * Always passes a null name to NavigationEvent; subclasses cannot supply their own value.
	 */
	protected NoOpBase2() {
		super(null);
	}
}
