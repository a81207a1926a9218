/*
 * Holds one shared composable lambda, built once when the class loads, around the purchase logger
 * singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AppConstants {

    public static final ComposableLambdaImpl defaultConfig;

    static {
        PurchaseLogger logger = PurchaseLogger.INSTANCE;
        defaultConfig = new ComposableLambdaImpl(210148896, false, logger);
    }
}
