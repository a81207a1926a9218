package unnamed;

/**
 * The app's service configuration that BitmapUtils holds lazily (appServiceConfig$delegate). Written
 * from its one caller, ServiceFactory5's default kind (the uri resolver), which only requires it to
 * be present before it builds the resolver.
 */
public final class AppServiceConfig {
}
