/*
 * Holds one shared composable lambda that wraps the default content lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults2 {
	public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(641200809, false, ComposableLambdas.defaultContent);
}
