package app.core;

import app.model.AuthType;

public class AuthTypeChecker {
    /**
     * Holds no state; every check rereads the configured type.
     */
    private static AuthTypeChecker instance;

    /**
     * Read the credentialTypeKey from AppConfig, to detect what type of authentication is used.
     *
     * @return An AuthType enum, or null if the configured String doesn't match any enum value.
     */
    private static AuthType getAuthType() {
        String type = AppConfig.getInstance()
            .getString(AppConfig.credentialTypeKey);

        // valueOf throws for a null or unmatched name; both are turned into null, so every check
        // below returns false.
        try {
            return AuthType.valueOf(type);
        } catch (Exception e) {
            return null;
        }
    }

    public static AuthTypeChecker getInstance() {
        if (instance == null) {
            instance = new AuthTypeChecker();
        }
        return instance;
    }

    public boolean isRsaIdpNative() {
        return getAuthType() == AuthType.RsaIdpNative;
    }

    public boolean isTicketPin() {
        return getAuthType() == AuthType.TicketPin;
    }

    public boolean isUsernamePassword() {
        return getAuthType() == AuthType.UsernamePassword
            // RsaIdpNative counts as well.
            || getAuthType() == AuthType.RsaIdpNative;
    }
}
