package unnamed;

public abstract class BodyRegionSwitchMap {
	public static final int[] $SwitchMap$unnamed$BodyRegion;

	static {
		int[] map = new int[BodyRegion.values().length];
		try {
			// Reading the constant fails here if it is missing at runtime.
			BodyRegion region = BodyRegion.HIPS1;
			map[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$BodyRegion = map;
	}
}
