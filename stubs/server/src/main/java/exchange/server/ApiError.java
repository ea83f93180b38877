// Stand-in exchange server (stubs/server): an error answer, written as the app's BaseResponse
// envelope ({statusCode, message, data}) under the given HTTP code.
package exchange.server;

final class ApiError extends RuntimeException {
    final int http;
    final int statusCode;
    final Object data;

    ApiError(int http, int statusCode, String message) {
        this(http, statusCode, message, null);
    }

    ApiError(int http, int statusCode, String message, Object data) {
        super(message);
        this.http = http;
        this.statusCode = statusCode;
        this.data = data;
    }

    static ApiError bad(String message) {
        return new ApiError(400, 400, message);
    }
}
