/*
 * Holds one boolean feature flag, registered at class load, that defaults to false.
 */
package unnamed;

public final class SgtmUploadFlags {

    public static final FeatureFlag uploadOnBackgroundedFlag = FlagSource.registry.booleanFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
}
