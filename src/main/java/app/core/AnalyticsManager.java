/*
 * Wraps the Adobe Mobile SDK's MobileCore so the app can start analytics, control privacy status
 * and send screen and action hits. start registers the extensions and sets an initial opt-in from
 * a build flag. loadStartupBundle then fills three shared maps and sets opt-in from the server,
 * and applyBundleResult can later override that choice and add more context data. Each track
 * method maps a key through screenNames or actionNames, falling back to the key itself, and sends
 * the same contextData map with every hit.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.belsavik.mobilebenefits.BuildFlags;
import com.belsavik.mobilebenefits.Logger;
import com.belsavik.mobilebenefits.pyx.R;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.ActionDefinition;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.AnalyticsBundleResult;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.AnalyticsProperty;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.ClientScreenDefinition;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.StartupAnalyticsBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.StartupAnalyticsProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsManager
{
    public interface PrivacyStatusCallback
    {
        void onResult(boolean isPrivacyOptIn);
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile AnalyticsManager instance;

    private Uri privacyUrl;
    /**
     * Maps a screen key to an analytics screen name. loadStartupBundle adds and overwrites entries
     * but never removes them.
     */
    private final Map<String, String> screenNames = new HashMap<>();
    private final Map<String, String> actionNames = new HashMap<>();
    /**
     * Name-value pairs attached to every trackAction and trackState call. Startup properties and,
     * on opt-in, AnalyticsBundleResult properties share this map, and a later put with the same
     * name wins.
     */
    private final Map<String, String> contextData = new HashMap<>();

    private AnalyticsManager()
    {
        // All Analytics initialization is done in initialize()
    }

    /**
     * Falls back to the key itself when it is unmapped, so an unmapped "login_tap" is tracked as
     * "login_tap". A key that is mapped to null resolves to null.
     */
    private String resolveActionName(String actionKey)
    {
        return actionNames.containsKey(actionKey) ? actionNames.get(actionKey) : actionKey;
    }

    private String resolveScreenName(String screenKey)
    {
        return screenNames.containsKey(screenKey) ? screenNames.get(screenKey) : screenKey;
    }

    public static AnalyticsManager getInstance()
    {
        if (instance == null)
        {
            synchronized (AnalyticsManager.class)
            {
                if (instance == null)
                {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    private void initialize(Context context)
    {
        // The cast requires the application context. Any other Context type throws
        // ClassCastException here, outside the try, so the exception reaches the caller.
        MobileCore.setApplication((Application) context);
        try
        {
            // Extensions are registered before MobileCore.start. Any exception in these steps is
            // logged, and the privacy status below is then not set.
            Analytics.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            MobileCore.start(o -> configureMobileCore(context, o));
            
            // This opt-in reflects only the build flag; loadStartupBundle and applyBundleResult
            // replace it once server data arrives.
            setPrivacyOptIn(!BuildFlags.analyticsDisabled);
        }
        catch (Exception e)
        {
            Logger.errorWithThrowable("Analytics", "Can't assign config file!", e);
        }
    }

    /**
     * This is the start callback. Its argument is ignored, and the SDK is configured with the app
     * ID from the string resource.
     */
    private static void configureMobileCore(Context context, Object o)
    {
        MobileCore.configureWithAppID(context.getString(R.string.AdobeAnalyticsAppID));
    }

    private void setPrivacyOptIn(boolean canUseAnalytics)
    {
        setPrivacyStatus(canUseAnalytics ? MobilePrivacyStatus.OPT_IN : MobilePrivacyStatus.OPT_OUT);
    }

    private void setPrivacyStatus(MobilePrivacyStatus privacyStatus)
    {
        MobileCore.setPrivacyStatus(privacyStatus);
    }

    public Uri getPrivacyUrl()
    {
        return privacyUrl;
    }

    /**
     * Reports true only for OPT_IN; OPT_OUT, UNKNOWN and a failed lookup all give false. A null
     * callback is allowed, and the result is then dropped. The answer comes back through the SDK
     * and may arrive after this method returns.
     */
    public void fetchPrivacyStatus(final PrivacyStatusCallback callback)
    {
        MobileCore.getPrivacyStatus(new AdobeCallbackWithError<MobilePrivacyStatus>()
        {
            @Override
            public void fail(AdobeError adobeError)
            {
                // If there is an error fetching the privacy status.
                if (callback != null)
                {
                    callback.onResult(false);
                }
            }

            @Override
            public void call(MobilePrivacyStatus mobilePrivacyStatus)
            {
                if (callback != null)
                {
                    callback.onResult(mobilePrivacyStatus == MobilePrivacyStatus.OPT_IN);
                }
            }
        });
    }

    /**
     * Starts the Analytics SDK.
     */
    public void start(Context context)
    {
        initialize(context);
    }

    /**
     * Sets the privacy status to unknown.
     */
    public void setPrivacyUnknown()
    {
        setPrivacyStatus(MobilePrivacyStatus.UNKNOWN);
    }

    /**
     * Applies the privacy status and loads the screen names, action names and context data
     * from the given StartupAnalyticsBundle.
     */
    public void loadStartupBundle(StartupAnalyticsBundle bundle)
    {
        // A null bundle changes nothing, not even the privacy status.
        if (bundle == null)
        {
            return;
        }

        // setPrivacyStatus
        setPrivacyOptIn(bundle.analyticsAllowed);

        // screenNames
        if (bundle.clientScreenDefinitions != null)
        {
            for (ClientScreenDefinition clientScreenDefinition : bundle.clientScreenDefinitions)
            {
                screenNames.put(clientScreenDefinition.key, clientScreenDefinition.analyticsScreenName);
            }
        }

        // actionNames
        if (bundle.actionDefinitions != null)
        {
            for (ActionDefinition actionDefinition : bundle.actionDefinitions)
            {
                actionNames.put(actionDefinition.key, actionDefinition.analyticsActionName);
            }
        }

        // contextData
        if (bundle.startupAnalyticsProperties != null)
        {
            for (StartupAnalyticsProperty property : bundle.startupAnalyticsProperties)
            {
                contextData.put(property.name, property.value);
            }
        }
    }

    public void resetIdentity()
    {
        MobileCore.setAdvertisingIdentifier(null);
    }

    public void flushQueue()
    {
        MobileCore.sendQueuedHits();
    }

    /**
     * Tracks an action by its key, using the mapped action name if there is one.
     */
    public void trackActionKey(String actionKey)
    {
        MobileCore.trackAction(resolveActionName(actionKey), contextData);
    }

    /**
     * Tracks a screen by its key, using the mapped screen name if there is one.
     */
    public void trackScreenKey(String screenKey)
    {
        MobileCore.trackState(resolveScreenName(screenKey), contextData);
    }

    /**
     * Resolves the screen name from its key, if mapped, and tracks it with trackScreenName.
     */
    public void trackScreen(String screenName)
    {
        trackScreenName(resolveScreenName(screenName));
    }

    /**
     * Tracks the given screen name as is, without resolving it from a key.
     */
    public void trackScreenName(String screenName)
    {
        MobileCore.trackState(screenName, contextData);
    }

    public void setPrivacyOptOut()
    {
        setPrivacyOptIn(false);
    }

    /**
     * This should be called after fetching AnalyticsBundleResult to decide optIn or optOut.
     */
    public void applyBundleResult(AnalyticsBundleResult bundle, StartupAnalyticsBundle startupAnalyticsBundle)
    {
        if (bundle == null || startupAnalyticsBundle == null)
        {
            return;
        }

        // Opt-in needs both analyticsAllowed on the startup bundle and optedIn on the result.
        // true/true opts in, and any other pair opts out.
        boolean isSubscriberIdNull = !startupAnalyticsBundle.analyticsAllowed;
        boolean isOptOutConfirmationDialogRequired = !bundle.optedIn;
        boolean canSetOptIn = !isSubscriberIdNull && !isOptOutConfirmationDialogRequired;
        if (canSetOptIn)
        {
            // privacyUrl and the extra context data are only touched on opt-in; opting out leaves
            // any earlier values in place.
            setPrivacyOptIn(true);

            // From AnalyticsBundleResult
            privacyUrl = Uri.parse(bundle.analyticsPrivacyInfoScreenUrl);

            if (bundle.analyticsProperties != null)
            {
                for (AnalyticsProperty property : bundle.analyticsProperties)
                {
                    // Properties with the same name overwrite those loaded from the startup
                    // bundle.
                    contextData.put(property.name, property.value);
                }
            }
        }
        else
        {
            setPrivacyOptIn(false);
        }
    }
}
