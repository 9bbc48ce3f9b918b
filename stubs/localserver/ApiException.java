// Stands in for the app's backend server: a refused call, answered with an HTTP error status.
package localserver;

/**
 * Thrown by a handler to refuse a call. The server answers with {@link #status} and a body that
 * the app reads as GenericResponse.
 */
final class ApiException extends RuntimeException {

    final int status;

    ApiException(int status, String message) {
        super(message);
        this.status = status;
    }
}
