package com.belsavik.mobilebenefits.activity;

import android.os.Bundle;

import app.core.ThemeColorizer;
import com.belsavik.mobilebenefits.ActivityRetainedComponentBase;
import com.belsavik.mobilebenefits.AppComponent;
import com.belsavik.mobilebenefits.HiltActivityBase;
import startup.StartupBundleManager;

/**
 * The launcher activity. It builds its activity component from the application's and injects
 * itself; its fragments build their components from the one it keeps.
 */
public class MainActivity extends BaseActivity implements d8.b_2 {
    public StartupBundleManager startupBundleManager;
    public ThemeColorizer colorManager;

    private HiltActivityBase activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate(), so fragments restored there find the component.
        AppComponent appComponent = (AppComponent) ((d8.b_2) getApplication()).generatedComponent();
        ActivityRetainedComponentBase retainedComponent = (ActivityRetainedComponentBase) appComponent.b().a();
        activityComponent = (HiltActivityBase) retainedComponent.a().b(this).a();
        activityComponent.injectMainActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object generatedComponent() {
        return activityComponent;
    }
}
