package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;

import net.openid.appauth.AuthState;

/**
 * The app's AppAuth state, as persisted in its SharedPreferences in AppAuth's own JSON form.
 */
public class AuthStateManager {
    private static final String PREFERENCES_NAME = "AuthState";
    private static final String KEY_STATE = "state";

    private static AuthStateManager instance;

    private final SharedPreferences preferences;

    private AuthStateManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static AuthStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthStateManager(context);
        }
        return instance;
    }

    /** The persisted state, or a new AuthState when none is persisted or it can't be read. */
    public AuthState getCurrent() {
        String json = preferences.getString(KEY_STATE, null);
        if (json != null) {
            try {
                return AuthState.jsonDeserialize(json);
            } catch (JSONException ignored) {
            }
        }
        return new AuthState();
    }
}
