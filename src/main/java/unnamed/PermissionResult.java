package unnamed;

public enum PermissionResult {
    GRANTED,
    DENIED,
    PERMANENTLY_DENIED
}
