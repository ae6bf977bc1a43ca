package net;

import java.util.List;
import java.util.Map;

/**
 * One HTTP reply as HttpClient read it: the status code, the response headers (names in lower
 * case) and the whole body.
 */
public final class HttpResponse {
    public final int code;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public HttpResponse(int code, Map<String, List<String>> headers, byte[] body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    /** The first value of the named header, or null. */
    public final String header(String name) {
        List<String> values = headers.get(name.toLowerCase(java.util.Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String toString() {
        return "HttpResponse(code=" + code + ", " + body.length + " bytes)";
    }
}
