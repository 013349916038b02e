package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.belsavik.mobilebenefits.Logger;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.StartupBundle;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.UUID;

import app.support.PreferencesMigrator;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

/**
 * All values live in one encrypted preferences file. If creating it fails, preferences stays null,
 * every read or write on that instance throws NullPointerException, and the next getInstance
 * tries again.
 */
public class AppPreferences
{
    private static AppPreferences instance;
    
    private SharedPreferences preferences;
    
    private AppPreferences(Context context)
    {
        try
        {
            // SIV key encryption is deterministic: the same key name always maps to the same
            // stored entry, which is what makes lookups by name work. Values use GCM.
            preferences = EncryptedSharedPreferences.create("Encrypted_CommonPreferences",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        }
        catch (GeneralSecurityException | IOException e)
        {
            Logger.errorWithThrowable("SharedPreferencesManager", "Error on creating EncryptedSharedPreferences", e);
        }
    }
    
    public static void clearLoginPreferences(Context context)
    {
        // Copies the plain LoginPreferences file into the encrypted store before deleting it.
        // Deleting first would lose the values.
        PreferencesMigrator.migrate(context.getSharedPreferences("LoginPreferences", Context.MODE_PRIVATE),
                getInstance(context).preferences);
        
        context.deleteSharedPreferences("LoginPreferences");
    }
    
    private void generateDeviceUuid()
    {
        String deviceUuid = UUID.randomUUID().toString();
        saveDeviceUuid(deviceUuid);
    }
    
    private void saveDeviceUuid(String deviceUuid)
    {
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("DeviceUuidKey", deviceUuid);
        // getDeviceUuid checks this flag, not the string, to decide whether to generate a new
        // UUID.
        preferencesEditor.putBoolean("DeviceUuidExists", true);
        preferencesEditor.commit();
    }
    
    private void putSaveUsername(SharedPreferences.Editor preferencesEditor, boolean isSaveUsername)
    {
        preferencesEditor.putBoolean("SaveUsername", isSaveUsername);
    }
    
    private void saveTicket(String ticket)
    {
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("TicketKey", ticket);
        preferencesEditor.commit();
    }
    
    private void putUsername(SharedPreferences.Editor preferencesEditor, String username)
    {
        preferencesEditor.putString("Username", username);
    }
    
    private void clearSaveUsername()
    {
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.remove("SaveUsername");
        preferencesEditor.commit();
    }
    
    private void clearUsername()
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        removeUsernameFrom(preferencesEditor);
        preferencesEditor.commit();
    }
    
    private void removeUsernameFrom(SharedPreferences.Editor preferencesEditor)
    {
        preferencesEditor.remove("Username");
    }
    
    private boolean hasDeviceUuid()
    {
        return preferences.getBoolean("DeviceUuidExists", false);
    }
    
    public static AppPreferences getInstance(Context context)
    {
        if (instance == null || instance.preferences == null)
        {
            instance = new AppPreferences(context);
        }
        return instance;
    }
    
    public String getTicket()
    {
        return preferences.getString("TicketKey", null);
    }
    
    public String getUsername()
    {
        return preferences.getString("Username", null);
    }
    
    public boolean hasFingerprintToken()
    {
        return preferences.getString("IdpFingerprintTokenEncryptedKey", null) != null;
    }
    
    /**
     * Sets if Advanced Settings are enabled.
     *
     * @param enabled True if advanced settings should be enabled; false otherwise.
     */
    public void setAdvancedSettingsEnabled(boolean enabled)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("AdvancedSettingsEnabled", enabled);
        preferencesEditor.commit();
    }
    
    public void setColorPreviewModeEnabled(boolean enabled)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("ColorPreviewModeEnabled", enabled);
        preferencesEditor.commit();
    }
    
    public void setHeaderLogoPreviewModeEnabled(boolean enabled)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("HeaderLogoPreviewModeEnabled", enabled);
        preferencesEditor.commit();
    }
    
    /**
     * Saves the fingerprint login token to the data store, Base64 encoded.
     *
     * @param encryptedToken  The encrypted fingerprint login token.
     * @param aesKeyEncrypted The encrypted AES key.
     * @param aesIv           The AES initialization vector.
     */
    public void saveFingerprintToken(byte[] encryptedToken, byte[] aesKeyEncrypted, byte[] aesIv)
    {
        // Preferences cannot hold byte arrays, so each part is stored as Base64. DEFAULT inserts
        // line breaks, which decode accepts.
        String fingerprintTokenEncryptedKeyStoreBase64 = Base64.encodeToString(encryptedToken, Base64.DEFAULT);
        String fingerprintTokenAesKeyEncryptedBase64 = Base64.encodeToString(aesKeyEncrypted, Base64.DEFAULT);
        String fingerprintAesIvBase64 = Base64.encodeToString(aesIv, Base64.DEFAULT);
        // All three parts are written in one edit, so they are stored together.
        // hasFingerprintToken checks only the first.
        preferences.edit()
                .putString("IdpFingerprintTokenEncryptedKey", fingerprintTokenEncryptedKeyStoreBase64)
                .putString("IdpFingerprintTokenAesKeyEncryptedKey", fingerprintTokenAesKeyEncryptedBase64)
                .putString("IdpFingerprintTokenAesIvKey", fingerprintAesIvBase64)
                .apply();
    }
    
    /**
     * Flag to determine if the External Timeout has elapsed
     *
     * @param timeoutElapsed True: indicates that the External Timeout has elapsed
     */
    public void setExternalTimeoutElapsed(boolean timeoutElapsed)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("IsExternalTimeoutElapsed", timeoutElapsed);
        preferencesEditor.commit();
        
        Logger.debugWithArgs("Timeout", "IsExternalTimeoutElapsed, Set %s", timeoutElapsed);
    }
    
    public void setLiveHeaderLogoAccessibilityText(String accessibilityText)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("LiveHeaderLogoAccessibilityText", accessibilityText);
        preferencesEditor.commit();
    }
    
    public void setLiveHeaderLogoHashCode(String hashCode)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("LiveHeaderLogoHashCode", hashCode);
        preferencesEditor.commit();
    }
    
    /**
     * Sets the post-login access token.
     *
     * @param token The access token.
     */
    public void setPostLoginAccessToken(String token)
    {
        // apply writes to disk asynchronously, but readers in this process see the new value at
        // once.
        preferences.edit().putString("PostLoginAccessToken", token).apply();
    }
    
    /**
     * Sets the post-login startup bundle Uri.
     *
     * @param startupBundleUri The Uri of the intended destination.
     */
    public void setPostLoginStartupBundleUri(String startupBundleUri)
    {
        preferences.edit().putString("PostLoginStartupBundleUri", startupBundleUri).apply();
    }
    
    public void setPreviewHeaderLogoAccessibilityText(String accessibilityText)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("PreviewHeaderLogoAccessibilityText", accessibilityText);
        preferencesEditor.commit();
    }
    
    public void setPreviewHeaderLogoHashCode(String hashCode)
    {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("PreviewHeaderLogoHashCode", hashCode);
        preferencesEditor.commit();
    }
    
    /**
     * Save the login credentials.
     *
     * @param isSaveUsername <code>true</code> if the username should be saved locally; otherwise <code>false</code>.
     * @param username       The username to save.
     */
    public void saveUsername(boolean isSaveUsername, String username)
    {
        // The flag and the username are written in one commit, so they cannot disagree on disk.
        // Saving with false also removes any stored username.
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        
        // save the username save option
        putSaveUsername(preferencesEditor, isSaveUsername);
        if (isSaveUsername)
        {
            // save the username
            putUsername(preferencesEditor, username);
        }
        else
        {
            removeUsernameFrom(preferencesEditor);
        }
        preferencesEditor.commit();
    }
    
    /**
     * Saves authentication service's {@link StartupBundle} to the data store.
     *
     * @param startupBundle The {@link StartupBundle} to be saved.
     */
    public void saveStartupBundle(StartupBundle startupBundle)
    {
        // A new Moshi adapter is built on every call; getStartupBundle must use the same type so
        // the JSON round-trips.
        final JsonAdapter<StartupBundle> jsonAdapter = new Moshi.Builder().build().adapter(StartupBundle.class);
        final String json = jsonAdapter.toJson(startupBundle);
        
        preferences.edit().putString("StartupBundle", json).apply();
    }
    
    /**
     * Stores the IDP access token.
     *
     * @param accessToken The IDP access token.
     */
    public void setStoredIdpAccessToken(String accessToken)
    {
        preferences.edit().putString("StoredIdpAccessToken", accessToken).apply();
    }
    
    public void saveTicketBytes(byte[] ticketBytes)
    {
        // Decodes with the platform default charset, which on Android is UTF-8.
        saveTicket(new String(ticketBytes));
    }
    
    /**
     * Clears any fingerprint login tokens from the data store.
     */
    public void clearFingerprintToken()
    {
        preferences.edit()
                .remove("IdpFingerprintTokenEncryptedKey")
                .remove("IdpFingerprintTokenAesKeyEncryptedKey")
                .remove("IdpFingerprintTokenAesIvKey")
                .apply();
    }
    
    public void clearPostLoginAccessToken()
    {
        preferences.edit().remove("PostLoginAccessToken").apply();
    }
    
    public void clearPostLoginStartupBundleUri()
    {
        preferences.edit().remove("PostLoginStartupBundleUri").apply();
    }
    
    /**
     * Clears the username and its save option from the data store.
     */
    public void clearLoginCredentials()
    {
        // Two separate commits: if the second fails, the save flag is gone but the username
        // remains.
        clearSaveUsername();
        clearUsername();
    }
    
    public void clearTicket()
    {
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.remove("TicketKey");
        preferencesEditor.commit();
    }
    
    /**
     * Returns if Advanced Settings are enabled.
     *
     * @return true if advanced settings are enabled; false otherwise.
     */
    public boolean isAdvancedSettingsEnabled()
    {
        return preferences.getBoolean("AdvancedSettingsEnabled", false);
    }
    
    public boolean isColorPreviewModeEnabled()
    {
        return preferences.getBoolean("ColorPreviewModeEnabled", false);
    }
    
    /**
     * Gets the device UUID, generating one if none exists yet.
     *
     * @return The UUID string associated with this device's data.
     */
    public String getDeviceUuid()
    {
        // A UUID is generated once and then returned unchanged until these entries are removed.
        if (!hasDeviceUuid())
        {
            generateDeviceUuid();
        }
        return preferences.getString("DeviceUuidKey", null);
    }
    
    public boolean hasTicket()
    {
        return (getTicket() != null);
    }
    
    public boolean isHeaderLogoPreviewModeEnabled()
    {
        return preferences.getBoolean("HeaderLogoPreviewModeEnabled", false);
    }
    
    /**
     * Retrieves the fingerprint token from the data store.
     *
     * @return The {@link FingerprintToken} that had been saved.
     */
    public FingerprintToken getFingerprintToken()
    {
        String fingerprintTokenEncryptedKeyStoreBase64 = preferences.getString("IdpFingerprintTokenEncryptedKey", null);
        String fingerprintTokenAesKeyEncryptedBase64 = preferences.getString("IdpFingerprintTokenAesKeyEncryptedKey", null);
        String fingerprintTokenAesIvBase64 = preferences.getString("IdpFingerprintTokenAesIvKey", null);
        
        // With no token saved, getString returns null and decode throws NullPointerException.
        // Check hasFingerprintToken first.
        byte[] tokenEncryptedKeyStore = Base64.decode(fingerprintTokenEncryptedKeyStoreBase64, Base64.DEFAULT);
        byte[] tokenAesKeyEncrypted = Base64.decode(fingerprintTokenAesKeyEncryptedBase64, Base64.DEFAULT);
        byte[] tokenAesIv = Base64.decode(fingerprintTokenAesIvBase64, Base64.DEFAULT);
        
        FingerprintToken ret = new FingerprintToken();
        ret.encryptedToken = tokenEncryptedKeyStore;
        ret.aesKeyEncrypted = tokenAesKeyEncrypted;
        ret.aesIv = tokenAesIv;
        
        return ret;
    }
    
    /**
     * Flag to check if the External Timeout has elapsed
     *
     * @return True: indicates that the External Timeout has elapsed; False: otherwise
     */
    public boolean isExternalTimeoutElapsed()
    {
        final boolean isElapsed = preferences.getBoolean("IsExternalTimeoutElapsed", false);
        
        Logger.debugWithArgs("Timeout", "IsExternalTimeoutElapsed, Get %s", isElapsed);
        
        return isElapsed;
    }
    
    public String getLiveHeaderLogoAccessibilityText()
    {
        return preferences.getString("LiveHeaderLogoAccessibilityText", null);
    }
    
    public String getLiveHeaderLogoHashCode()
    {
        return preferences.getString("LiveHeaderLogoHashCode", null);
    }
    
    /**
     * Gets the access token.
     *
     * @return The access token.
     *
     * @see #setPostLoginAccessToken(String)
     */
    public String getPostLoginAccessToken()
    {
        return preferences.getString("PostLoginAccessToken", null);
    }
    
    /**
     * Gets the post-login startup bundle Uri.
     *
     * @return the post-login startup bundle Uri, or an empty string if none is set.
     *
     * @see #setPostLoginStartupBundleUri(String)
     */
    public String getPostLoginStartupBundleUri()
    {
        // Unlike the other getters, this returns "" rather than null when nothing is set.
        return preferences.getString("PostLoginStartupBundleUri", "");
    }
    
    public String getPreviewHeaderLogoAccessibilityText()
    {
        return preferences.getString("PreviewHeaderLogoAccessibilityText", null);
    }
    
    public String getPreviewHeaderLogoHashCode()
    {
        return preferences.getString("PreviewHeaderLogoHashCode", null);
    }
    
    public boolean isSaveUsername()
    {
        return preferences.getBoolean("SaveUsername", false);
    }
    
    /**
     * Gets {@link StartupBundle} loaded from the data store.
     *
     * @return The {@link StartupBundle}, or null if it could not be read.
     */
    public StartupBundle getStartupBundle()
    {
        final JsonAdapter<StartupBundle> jsonAdapter = new Moshi.Builder().build().adapter(StartupBundle.class);
        try
        {
            // When nothing is stored, "" is parsed. Empty or malformed JSON raises IOException,
            // which removes the entry and returns null. A JsonDataException from mismatched types
            // is not caught here.
            return jsonAdapter.fromJson(preferences.getString("StartupBundle", ""));
        }
        catch (IOException e)
        {
            preferences.edit().remove("StartupBundle").apply();
            return null;
        }
    }
    
    /**
     * Retrieves the access token stored by {@link #setStoredIdpAccessToken(String)}.
     *
     * @return The token value if set, null otherwise.
     *
     * @see #setStoredIdpAccessToken(String)
     */
    public String getStoredIdpAccessToken()
    {
        return preferences.getString("StoredIdpAccessToken", null);
    }
    
    /**
     * A class to hold the fingerprint login token and its associated values.
     */
    public class FingerprintToken
    {
        /* The encrypted fingerprint login token. */
        public byte[] encryptedToken;
        
        /* The encrypted AES key. */
        public byte[] aesKeyEncrypted;
        
        /* The AES initialization vector. */
        public byte[] aesIv;
    }
}
