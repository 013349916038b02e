package app.core;

import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.AuthInfoBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.LoginInformationBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.RsaSecurityChallengeBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.SecurityQuestionsBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.consumer.Screen;

/**
 * Singleton object to hold an AuthInfoBundle and expose only specific parts of it to other code.
 * Code can clear specific parts of the bundle rather than the whole bundle.
 */
public class AuthInfoHolder
{
    private static AuthInfoHolder instance;

    private AuthInfoBundle authInfo;

    private AuthInfoHolder()
    {
    }

    public static AuthInfoHolder getInstance()
    {
        if (instance == null)
        {
            instance = new AuthInfoHolder();
        }
        return instance;
    }

    /**
     * Gets the integer bundle type.
     *
     * @return the integer bundle type, or 0 if there is none.
     */
    public int getBundleType()
    {
        // When several sub-bundles are set, security questions win, then login information, then
        // the RSA challenge. getScreen uses the same order, so type and screen agree. For example,
        // with security questions and login information both set this returns 128; after
        // clearSecurityQuestions it returns 129.
        if (authInfo == null)
        {
            return 0;
        }
        
        if (authInfo.securityQuestionsBundle != null)
        {
            return 128;
        }
        
        if (authInfo.loginInformationBundle != null)
        {
            return 129;
        }
        
        if (authInfo.rsaSecurityChallengeBundle != null)
        {
            return 130;
        }
        
        return 0;
    }

    /**
     * Gets the screen.
     *
     * @return the screen or <code>null</code>.
     */
    public Screen getScreen()
    {
        if (authInfo == null)
        {
            return null;
        }
        
        // The first bundle present decides the result. If its screen is null, null is returned and
        // later bundles are not consulted.
        final SecurityQuestionsBundle securityQuestionsBundle = authInfo.securityQuestionsBundle;
        if (securityQuestionsBundle != null)
        {
            return securityQuestionsBundle.screen;
        }
        else
        {
            // Check if we have a loginInformationBundle
            final LoginInformationBundle loginInformationBundle = authInfo.loginInformationBundle;
            if (loginInformationBundle != null)
            {
                return loginInformationBundle.screen;
            }
            else
            {
                // Check if we have a rsaSecurityChallengeBundle
                final RsaSecurityChallengeBundle rsaSecurityChallengeBundle = authInfo.rsaSecurityChallengeBundle;
                if (rsaSecurityChallengeBundle != null)
                {
                    return rsaSecurityChallengeBundle.screen;
                }
            }
        }

        return null;
    }

    public void setAuthInfo(AuthInfoBundle authInfo)
    {
        // Keeps the reference, so the clear methods below also change the caller's AuthInfoBundle
        // object.
        this.authInfo = authInfo;
    }

    /**
     * Clear loginInformationBundle
     * Just clears the loginInformationBundle field. Does not clear the whole authInfo bundle field.
     */
    public void clearLoginInformation()
    {
        // With no bundle set, clearing does nothing.
        if (authInfo != null)
        {
            authInfo.loginInformationBundle = null;
        }
    }

    /**
     * Clear rsaSecurityChallengeBundle
     * Just clears the rsaSecurityChallengeBundle field. Does not clear the whole authInfo bundle field.
     */
    public void clearRsaSecurityChallenge()
    {
        if (authInfo != null)
        {
            authInfo.rsaSecurityChallengeBundle = null;
        }
    }

    /**
     * Clear securityQuestionsBundle.
     * Just clears the securityQuestionsBundle field. Does not clear the whole authInfo bundle field.
     */
    public void clearSecurityQuestions()
    {
        if (authInfo != null)
        {
            authInfo.securityQuestionsBundle = null;
        }
    }
}
