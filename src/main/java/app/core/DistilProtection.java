package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.belsavik.mobilebenefits.Logger;
import com.belsavik.mobilebenefits.MobileBenefits;
import com.belsavik.mobilebenefits.pyx.R;

import errors.ProtectionError;

import protection.ProtectionClient;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Wraps the Distil Protection client. Tokens are fetched asynchronously and delivered on the
 * given handler.
 */
public class DistilProtection {
    /**
     * Disabled protection gives null with failed false; failures give null with failed true.
     */
    public interface DistilTokenCallback {
        /**
         * Receives the token, or null with failed set when it could not be fetched.
         *
         * @param token the token as a String
         */
        void onResult(String token, boolean failed);
    }

    /**
     * Client and handler are set together only by a successful create; otherwise both stay null.
     */
    private ProtectionClient client;
    private Handler handler;
    
    private DistilProtection() {
        this.client = null;
        this.handler = null;
    }
    
    /**
     * Never returns null: disabled protection or an unparsable endpoint still yields an instance,
     * and getToken tells the two apart.
     */
    public static DistilProtection create(Context context, Handler handler) {
        if (!isEnabled(context)) {
            return new DistilProtection();
        }

        URL endpoint = null;
        try {
            endpoint = new URL(context.getString(R.string.DistilProtectionEndpoint));
        } catch (MalformedURLException e) {
            Logger.error("DistilProtection", "Cannot parse DistilProtectionEndpoint String as URL");
            return new DistilProtection();
        }

        DistilProtection instance = new DistilProtection();
        instance.client = ProtectionClient.create(context, endpoint);
        instance.handler = handler;
        return instance;
    }

    /**
     * Return the DistilProtection from the Activity, if it exists
     */
    public static DistilProtection fromActivity(Activity activity) {
        if (activity == null) {
            return null;
        }
        Application app = activity.getApplication();
        // Any other Application subclass has no protection instance, so null is returned.
        if (!(app instanceof MobileBenefits)) {
            return null;
        }
        MobileBenefits mobileBenefits = (MobileBenefits)app;
        return mobileBenefits.getDistilProtection();
    }

    /**
     * Return the DistilProtection from the Context, if it exists
     */
    public static DistilProtection fromContext(Context context) {
        if (context == null) {
            return null;
        }
        Context openApplicationContext = context.getApplicationContext();
        if (!(openApplicationContext instanceof MobileBenefits)) {
            return null;
        }
        MobileBenefits mobileBenefits = (MobileBenefits)openApplicationContext;
        return mobileBenefits.getDistilProtection();
    }

    /**
     * Return the DistilProtection from the Fragment, if it exists
     */
    public static DistilProtection fromFragment(Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        Activity activity = fragment.getActivity();
        return DistilProtection.fromActivity(activity);
    }

    public static boolean isEnabled(Context context) {
        // parseBoolean is true only for "true" in any letter case; any other value, including
        // empty, disables protection.
        return Boolean.parseBoolean(context.getString(R.string.DistilProtectionIsEnabled));
    }

    /**
     * Can be called from any thread. When the client answers, the callback runs on the handler
     * thread; when protection is disabled or not initialized it runs directly.
     */
    public void getToken(Context context, DistilTokenCallback callback) {
        // Disabled is not a failure, so callers can go on without a token.
        if (!isEnabled(context)) {
            callback.onResult(null, false);
            return;
        }
        if (this.client == null) {
            Logger.error("DistilProtection", "Distil Protection instance is not initialized.");
            callback.onResult(null, true);
            return;
        }

        // The client works on the shared AsyncTask pool; both outcomes are posted to the handler
        // given at creation.
        this.client.getToken(
                (token) -> postToken(callback, token),
                (error) -> onTokenError(callback, error),
                AsyncTask.THREAD_POOL_EXECUTOR
        );
    }

    private void postToken(DistilTokenCallback callback, String token) {
        handler.post(() -> notifyToken(callback, token));
    }

    private static void notifyToken(DistilTokenCallback callback, String token) {
        callback.onResult(token, false);
    }

    private void onTokenError(DistilTokenCallback callback, ProtectionError error) {
        // The error is logged on the client's thread before the null result is posted to the
        // handler.
        Logger.errorWithThrowable("DistilProtection", "Distil Protection getToken returned an error.", error);
        handler.post(() -> notifyNullToken(callback));
    }

    private static void notifyNullToken(DistilTokenCallback callback) {
        callback.onResult(null, true);
    }
}
