/*
 * Stand-in for the Distil protection client library: it asks its endpoint for a token over HTTP
 * and hands the response body on.
 */
package protection;

import android.content.Context;

import errors.ProtectionError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ProtectionClient {
    private final URL endpoint;

    private ProtectionClient(URL endpoint) {
        this.endpoint = endpoint;
    }

    public static ProtectionClient create(Context context, URL endpoint) {
        return new ProtectionClient(endpoint);
    }

    /** On the executor, fetches a token and hands it to onToken, or the failure to onError. */
    public void getToken(Consumer<String> onToken, Consumer<ProtectionError> onError, Executor executor) {
        executor.execute(() -> {
            String token;
            try {
                token = fetchToken();
            } catch (IOException e) {
                onError.accept(new ProtectionError("Token request to " + endpoint + " failed", e));
                return;
            }
            onToken.accept(token);
        });
    }

    private String fetchToken() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
