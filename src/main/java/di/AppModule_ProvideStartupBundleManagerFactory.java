/*
 * Forwards to a given AppModule's provideStartupBundleManager, so each call returns a new
 * StartupBundleManager over the given preferences.
 */
package di;

import app.core.AppPreferences;
import startup.StartupBundleManager;

public final class AppModule_ProvideStartupBundleManagerFactory {
    private AppModule_ProvideStartupBundleManagerFactory() {
    }

    public static StartupBundleManager provideStartupBundleManager(AppModule instance, AppPreferences appPreferences) {
        return instance.provideStartupBundleManager(appPreferences);
    }
}
