// Part of the stand-in loyalty backend: an error answered as {"errors":[message]} with an HTTP status.
package stubs.server;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
