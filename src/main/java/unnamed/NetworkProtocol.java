/*
 * Transport choice between plain HTTP and gRPC calls.
 */
package unnamed;

public enum NetworkProtocol {
    HTTP,
    GRPC
}
