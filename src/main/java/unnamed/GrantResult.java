package unnamed;

/**
 * One permission's answer. Was PermissionResult: that name is the result object CaptureLambda
 * 16/17 cast to and call isGranted() on (the meaning with more readers keeps it).
 */
public enum GrantResult {
    GRANTED,
    DENIED,
    PERMANENTLY_DENIED
}
