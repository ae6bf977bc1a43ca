package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.HttpResponse;

/**
 * GET requests through HttpURLConnection. A client made with a proxy sends its requests through
 * it (the tunnel's local proxy); the plain one goes direct. Redirects are followed by the
 * connection itself, the body is read whole up to maxBytes.
 */
public final class HttpClient {
    /** Bodies larger than this fail with an IOException. */
    public static final int DEFAULT_MAX_BYTES = 64 * 1024 * 1024;

    public final Proxy proxy;
    public final int maxBytes;

    public HttpClient() {
        this(Proxy.NO_PROXY, DEFAULT_MAX_BYTES);
    }

    public HttpClient(Proxy proxy, int maxBytes) {
        this.proxy = proxy;
        this.maxBytes = maxBytes;
    }

    /**
     * Sends a GET to url with the given request headers; timeoutMillis bounds the connect and
     * each read. Any status is returned, an error status with the error body.
     */
    public HttpResponse fetch(String url, Map<String, String> headers, int timeoutMillis) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            Map<String, List<String>> responseHeaders = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line comes under the null key.
                if (header.getKey() != null) {
                    responseHeaders.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue());
                }
            }
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = stream == null ? new byte[0] : readAll(stream);
            return new HttpResponse(code, responseHeaders, body);
        } finally {
            connection.disconnect();
        }
    }

    private byte[] readAll(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (out.size() + read > maxBytes) {
                    throw new IOException("response body over " + maxBytes + " bytes");
                }
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
