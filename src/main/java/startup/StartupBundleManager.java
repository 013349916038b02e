package startup;

import app.core.AppPreferences;
import app.theme.ColorsProvider;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.ColorsBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.StartupBundle;

/**
 * Gives the colours of the StartupBundle saved in AppPreferences, or the default colours while
 * none is saved.
 */
public class StartupBundleManager implements ColorsProvider {
    private final AppPreferences appPreferences;

    public StartupBundleManager(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    @Override
    public ColorsBundle getColors() {
        StartupBundle startupBundle = appPreferences.getStartupBundle();
        if (startupBundle == null || startupBundle.colorsBundle == null) {
            return new ColorsBundle();
        }
        return startupBundle.colorsBundle;
    }
}
