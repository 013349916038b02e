package b7;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.AppPreferences;

/** The headers of the app's API requests. */
public class ApiHeaders {
    private ApiHeaders() {
    }

    /** A new, mutable map of the headers that every API request carries. */
    public static Map<String, String> getDefaultHeaders(Context context) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Device-Uuid", AppPreferences.getInstance(context).getDeviceUuid());
        return headers;
    }

    /** The Authorization header value for a token. */
    public static String getAuthorization(String token) {
        return "Bearer " + token;
    }
}
