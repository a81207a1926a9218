package unnamed;

public abstract class Defaults2 {
	/**
	 * One shared descriptor around the default content, built when the class loads.
	 */
	public static final Descriptor defaultConfig = new Descriptor(
			641200809,
			ComposableLambdas.defaultContent,
			false
	);
}
