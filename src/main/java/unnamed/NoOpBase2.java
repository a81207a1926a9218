package unnamed;

public abstract class NoOpBase2 extends CameraMode
{
	/**
	 * Always passes null to CameraMode; subclasses cannot supply their own value.
	 */
	protected NoOpBase2() {
		super(null);
	}
}
