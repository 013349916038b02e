/*
 * Resolves configuration values by key from three sources in order. First is a developer.json
 * asset parsed into a MobileProductInstanceBundle, then the product instance bundle held by
 * ProductInstanceHolder, then an Android string resource whose name equals the key. The first
 * non-null value wins, so a developer file entry overrides the server bundle, which in turn
 * overrides built-in resources. getBoolean, getInt and getLong parse the string result and fall
 * back to false or 0 when it is missing or malformed. The public static fields are the key names
 * callers pass in.
 */
package app.core;

import android.content.Context;

import com.belsavik.mobilebenefits.MobileBenefits;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.MobileProductInstanceBundle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import y6.ProductInstanceHolder;

public class AppConfig
{
    public static String rsaAddTimeStamp = "RsaAddTimeStamp";
    public static String rsaSilentPeriod = "RsaSilentPeriod";
    public static String logoContentDescriptionAdjective = "LogoContentDescriptionAdjective";
    public static String logoContentDescriptionNoun = "LogoContentDescriptionNoun";
    public static String appAuthIsEnabled = "AppAuthIsEnabled";
    public static String appAuthConfigAndroid = "AppAuthConfig_Android";
    public static String appAuthDisplayAuthOptions = "AppAuthDisplayAuthOptions";
    public static String appAuthDisplayAuthDetails = "AppAuthDisplayAuthDetails";
    public static String buttonContentDescriptionNoun = "ButtonContentDescriptionNoun";
    public static String maxFileSizeInBytes = "MaxFileSizeInBytes";
    public static String fcmRemoteMessageNotificationTitleKey = "FcmRemoteMessageNotificationTitleKey";
    public static String fcmRemoteMessageNotificationBodyKey = "FcmRemoteMessageNotificationBodyKey";
    
    private static AppConfig instance = null;
    
    public static String idpServiceUriKey = "IdpServiceUri";
    public static String authorizationServicesUriKey = "AuthorizationServicesUri";
    public static String authorizationServicesTokensUriPathSegmentKey = "AuthorizationServicesTokensUriPathSegment";
    public static String authorizationServicesTokensElevatePermissionsUriQueryStringKey = "AuthorizationServicesTokensElevatePermissionsUriQueryString";
    public static String consumerServiceUriKey = "ConsumerServiceUri";
    public static String idpServiceUri2Key = "IdpServiceUri2";
    public static String authorizationServicesUri2Key = "AuthorizationServicesUri2";
    public static String consumerServiceUri2Key = "ConsumerServiceUri2";
    
    public static String credentialTypeKey = "CredentialType";
    public static String enableSaveUsernameKey = "EnableSaveUsername";
    public static String canViewQuickViewKey = "CanViewQuickView";
    public static String canUseAndroidFingerprintKey = "CanUseAndroidFingerprint";
    public static String allowScreenshotsKey = "AllowScreenshots";
    public static String allowRootedDevicesAndroidKey = "AllowRootedDevices_Android";
    public static String maxCaptureImageSizeAndroidKey = "MaxCaptureImageSize_Android";
    public static String internalTimeoutDurationInMinutesKey = "InternalTimeoutDurationInMinutes";
    public static String externalTimeoutDurationInMinutesKey = "ExternalTimeoutDurationInMinutes";
    
    public static String contactInformationEmailAddressKey = "ContactInformationEmailAddress";
    public static String contactInformationPhoneNumberKey = "ContactInformationPhoneNumber";
    public static String contactInformationTtyPhoneNumberKey = "ContactInformationTtyPhoneNumber";
    public static String rsaTimeoutKey = "RsaTimeout";
    public static String rsaBestLocationAgeKey = "RsaBestLocationAge";
    public static String rsaMaxLocationAgeKey = "RsaMaxLocationAge";
    public static String rsaMaxAccuracyKey = "RsaMaxAccuracy";
    
    /**
     * Holds the parsed developer.json bundle, kept after the first successful parse. It stays null
     * while the asset is absent, empty or unparsable.
     */
    private MobileProductInstanceBundle bundle;
    
    /**
     * A missing asset makes open throw, and that and any other failure are swallowed and yield
     * null. The file is therefore looked for again on every call until it parses.
     */
    private String loadDeveloperParameter(String key)
    {
        // Check if developer override exists
        try
        {
            if (bundle == null)
            {
                InputStream assetInputStream = MobileBenefits.getAppContext().getAssets().open("developer.json");
                if (assetInputStream == null)
                {
                    return null;
                }
                
                BufferedReader reader = new BufferedReader(new InputStreamReader(assetInputStream));
                
                String line;
                StringBuilder text = new StringBuilder();
                
                // Lines are joined back with a newline so the serialized text keeps its line
                // breaks. An empty file returns null without caching anything.
                while ((line = reader.readLine()) != null)
                {
                    text.append(line);
                    text.append('\n');
                }
                reader.close();
                
                if (text.length() <= 0)
                {
                    return null;
                }
                
                bundle = MobileProductInstanceBundle.fromSerializedString(text.toString());
            }
            
            if (bundle == null)
            {
                return null;
            }
            
            // Returns null when the developer bundle has no entry for the key, letting getString
            // fall through to the next source.
            return bundle.getParameter(key);
        }
        catch (Exception ignored)
        {
        }
        
        return null;
    }
    
    /**
     * Created on first use; every caller shares the one instance and its cached developer bundle.
     */
    public static AppConfig getInstance()
    {
        if (instance == null)
        {
            instance = new AppConfig();
        }
        
        return instance;
    }
    
    private String getStringResourceByName(Context context, String stringResourceName)
    {
        // getIdentifier returns 0 when no string resource has that name, so a key with no matching
        // resource entry yields null here.
        int resId = context.getResources().getIdentifier(stringResourceName, "string", context.getPackageName());
        if (resId != 0)
        {
            return context.getString(resId);
        }
        
        return null;
    }
    
    public String getString(String key)
    {
        String parameter = loadDeveloperParameter(key);
        if (parameter != null)
        {
            return parameter;
        }
        
        // Looked up on every call, so a product bundle that is set or replaced later is seen by
        // the next lookup.
        MobileProductInstanceBundle mobileProductInstanceBundle = ProductInstanceHolder.getInstance().getProductInstanceBundle();
        if (mobileProductInstanceBundle != null)
        {
            if ((parameter = mobileProductInstanceBundle.getParameter(key)) != null)
            {
                return parameter;
            }
        }
        
        return getStringResourceByName(MobileBenefits.getAppContext(), key);
    }
    
    public boolean getBoolean(String key)
    {
        String v = getString(key);
        // parseBoolean accepts only "true" in any letter case; "yes", "1" or null give false.
        return v != null && Boolean.parseBoolean(v);
    }
    
    public int getInt(String key)
    {
        // A null, blank or non-numeric value makes parseInt throw NumberFormatException, which is
        // caught below. So "15" gives 15, but "15.5" or " 15" give 0.
        String v = getString(key);
        try
        {
            return Integer.parseInt(v);
        }
        catch (Exception ignored)
        {
        }
        
        return 0;
    }
    
    /**
     * Uses the same parsing rules as getInt, with Long.parseLong, so values above the int range
     * such as "3000000000" parse here.
     */
    public long getLong(String key)
    {
        String v = getString(key);
        try
        {
            return Long.parseLong(v);
        }
        catch (Exception ignored)
        {
        }
        
        return 0;
    }
}
