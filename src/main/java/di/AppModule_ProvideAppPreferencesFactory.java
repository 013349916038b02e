/*
 * Forwards to a given AppModule's provideAppPreferences, passing the context unchanged; the class
 * has only this static method.
 */
package di;

import android.content.Context;

import app.core.AppPreferences;

public final class AppModule_ProvideAppPreferencesFactory {
    private AppModule_ProvideAppPreferencesFactory() {
    }

    public static AppPreferences provideAppPreferences(AppModule instance, Context context) {
        return instance.provideAppPreferences(context);
    }
}
