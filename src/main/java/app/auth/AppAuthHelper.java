package app.auth;

import android.content.Context;

import net.openid.appauth.AuthorizationService;

/** Creates AppAuth services. */
public class AppAuthHelper {
    private AppAuthHelper() {
    }

    /** A new AuthorizationService; the caller disposes of it. */
    public static AuthorizationService createService(Context context) {
        return new AuthorizationService(context);
    }
}
