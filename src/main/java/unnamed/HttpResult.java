package unnamed;

import java.net.URL;

/**
 * The outcome of one request to the logging backend: the HTTP status, the place it redirects to
 * (or null), and how long to wait before the next request.
 */
public final class HttpResult {
    public HttpResult(int code, URL redirectUrl, long nextRequestMillis) {
    }
}
