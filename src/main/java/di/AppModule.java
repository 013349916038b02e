/*
 * Supplies the app-wide AppPreferences for a context, and a StartupBundleManager built over given
 * preferences.
 */
package di;

import android.content.Context;

import app.core.AppPreferences;
import startup.StartupBundleManager;

/**
 * Provides the app-wide AppPreferences and StartupBundleManager.
 */
public class AppModule {
    public AppPreferences provideAppPreferences(Context context) {
        return AppPreferences.getInstance(context);
    }

    public StartupBundleManager provideStartupBundleManager(AppPreferences appPreferences) {
        // Makes a new manager on each call.
        return new StartupBundleManager(appPreferences);
    }
}
