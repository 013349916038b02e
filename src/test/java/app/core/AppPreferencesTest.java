/*
 * Robolectric tests of AppPreferences. Every saved value reads back, and neither a key name nor a
 * value appears in plain text in the Encrypted_CommonPreferences file. Each clear method removes
 * its value, and a store that could not be created without the AndroidKeyStore provider is created
 * on a later call. A StartupBundle survives a save and read, and values in the old
 * LoginPreferences file are moved into the encrypted store and removed from the old file.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.StartupBundle;
import com.squareup.moshi.Moshi;

import java.security.Security;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachValueIsKeptInTheEncryptedStore() throws Exception {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // A fresh store holds no ticket.
        assertFalse(preferences.hasTicket());
        // The ticket goes in as bytes and comes back from getTicket as the string ticket-1.
        preferences.saveTicketBytes("ticket-1".getBytes("UTF-8"));
        preferences.saveUsername(true, "alice");
        // The three arrays come back in the FingerprintToken fields encryptedToken,
        // aesKeyEncrypted and aesIv, in that order.
        preferences.saveFingerprintToken(new byte[] {1, 2}, new byte[] {3}, new byte[] {4, 5, 6});
        preferences.setAdvancedSettingsEnabled(true);
        preferences.setColorPreviewModeEnabled(true);
        preferences.setHeaderLogoPreviewModeEnabled(true);
        preferences.setExternalTimeoutElapsed(true);
        preferences.setLiveHeaderLogoAccessibilityText("live text");
        preferences.setLiveHeaderLogoHashCode("live hash");
        preferences.setPreviewHeaderLogoAccessibilityText("preview text");
        preferences.setPreviewHeaderLogoHashCode("preview hash");
        preferences.setPostLoginAccessToken("post-login token");
        preferences.setPostLoginStartupBundleUri("app://startup");
        preferences.setStoredIdpAccessToken("idp token");
        // Read once here and compared against a second read below; 36 characters is the length of
        // the standard hyphenated UUID text.
        String uuid = preferences.getDeviceUuid();

        assertEquals("ticket-1", preferences.getTicket());
        assertTrue(preferences.isSaveUsername());
        assertEquals("alice", preferences.getUsername());
        assertTrue(preferences.hasFingerprintToken());
        AppPreferences.FingerprintToken token = preferences.getFingerprintToken();
        assertArrayEquals(new byte[] {1, 2}, token.encryptedToken);
        assertArrayEquals(new byte[] {3}, token.aesKeyEncrypted);
        assertArrayEquals(new byte[] {4, 5, 6}, token.aesIv);
        assertTrue(preferences.isAdvancedSettingsEnabled());
        assertTrue(preferences.isColorPreviewModeEnabled());
        assertTrue(preferences.isHeaderLogoPreviewModeEnabled());
        assertTrue(preferences.isExternalTimeoutElapsed());
        assertEquals("live text", preferences.getLiveHeaderLogoAccessibilityText());
        assertEquals("live hash", preferences.getLiveHeaderLogoHashCode());
        assertEquals("preview text", preferences.getPreviewHeaderLogoAccessibilityText());
        assertEquals("preview hash", preferences.getPreviewHeaderLogoHashCode());
        assertEquals("post-login token", preferences.getPostLoginAccessToken());
        assertEquals("app://startup", preferences.getPostLoginStartupBundleUri());
        assertEquals("idp token", preferences.getStoredIdpAccessToken());
        assertEquals(36, uuid.length());
        // A second call returns the same value, so the UUID stays the same from one call to the
        // next.
        assertEquals(uuid, preferences.getDeviceUuid());

        // The file holds neither a key name nor a value in plain text.
        String stored = context.getSharedPreferences("Encrypted_CommonPreferences", 0).getAll().toString();
        // getAll().toString() joins every stored key and value, so a plain key name or value
        // anywhere in the file would show up in this string.
        assertFalse(stored.contains("TicketKey") || stored.contains("ticket-1") || stored.contains("alice"));
    }

    @Test
    public void clearingRemovesWhatWasSaved() {
        AppPreferences preferences = AppPreferences.getInstance(context);
        preferences.saveTicketBytes("ticket".getBytes());
        preferences.saveUsername(true, "alice");
        preferences.saveFingerprintToken(new byte[] {1}, new byte[] {2}, new byte[] {3});
        preferences.setPostLoginAccessToken("token");
        preferences.setPostLoginStartupBundleUri("app://startup");

        preferences.clearTicket();
        preferences.clearLoginCredentials();
        preferences.clearFingerprintToken();
        preferences.clearPostLoginAccessToken();
        preferences.clearPostLoginStartupBundleUri();

        assertFalse(preferences.hasTicket());
        // clearLoginCredentials resets both the save-username flag and the username.
        assertFalse(preferences.isSaveUsername());
        assertNull(preferences.getUsername());
        assertFalse(preferences.hasFingerprintToken());
        assertNull(preferences.getPostLoginAccessToken());
        // After clearing, the access token reads back as null while the startup bundle URI reads
        // back as the empty string.
        assertEquals("", preferences.getPostLoginStartupBundleUri());

        preferences.saveUsername(true, "bob");
        // Saving with the flag false drops the name: the earlier bob is gone afterwards and
        // ignored is not kept either.
        preferences.saveUsername(false, "ignored");
        assertNull(preferences.getUsername());
    }

    @Test
    public void aStoreThatCouldNotBeCreatedIsCreatedOnTheNextCall() {
        // With the provider removed, the first getInstance cannot create the encrypted store; the
        // test passes only if that call does not throw.
        Security.removeProvider("AndroidKeyStore");
        AppPreferences.getInstance(context);
        AndroidKeyStoreStandIn.install();

        // After install, the next call creates the store, which a username round trip shows.
        AppPreferences.getInstance(context).saveUsername(true, "dave");
        assertEquals("dave", AppPreferences.getInstance(context).getUsername());
    }

    @Test
    public void theStartupBundleMakesTheRoundTrip() throws Exception {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // Nothing saved yet reads as null.
        assertNull(preferences.getStartupBundle());

        StartupBundle saved = new Moshi.Builder().build().adapter(StartupBundle.class)
                .fromJson("{\"colorsBundle\": {\"actionButtonText\": -65536}}");
        preferences.saveStartupBundle(saved);

        StartupBundle read = preferences.getStartupBundle();
        assertNotNull(read);
        assertEquals(0xFFFF0000, read.colorsBundle.getActionButtonText());
        // cardBackground is absent from the JSON, and it must read back equal to whatever the
        // saved object held.
        assertEquals(saved.colorsBundle.getCardBackground(), read.colorsBundle.getCardBackground());
    }

    @Test
    public void theOldLoginPreferencesMoveIntoTheEncryptedStore() {
        SharedPreferences old = context.getSharedPreferences("LoginPreferences", 0);
        // commit writes synchronously, so both values are in the old file before the move runs.
        old.edit().putString("Username", "carol").putBoolean("SaveUsername", true).commit();

        // The assertions below show that clearLoginPreferences carries Username and SaveUsername
        // into the encrypted store and leaves LoginPreferences empty.
        AppPreferences.clearLoginPreferences(context);

        AppPreferences preferences = AppPreferences.getInstance(context);
        assertEquals("carol", preferences.getUsername());
        assertTrue(preferences.isSaveUsername());
        assertTrue(context.getSharedPreferences("LoginPreferences", 0).getAll().isEmpty());
    }
}
