package com.belsavik.mobilebenefits.activity;

import android.os.Bundle;

import app.core.ThemeColorizer;
import com.belsavik.mobilebenefits.ActivityRetainedComponentBase;
import com.belsavik.mobilebenefits.AppComponent;
import com.belsavik.mobilebenefits.HiltActivityBase;
import dagger.hilt.internal.GeneratedComponentManager;
import startup.StartupBundleManager;

/**
 * The launcher activity. It builds its activity component from the application's and injects
 * itself; its fragments build their components from the one it keeps.
 */
public class MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public StartupBundleManager startupBundleManager;
    public ThemeColorizer colorManager;

    private HiltActivityBase activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate(), so fragments restored there find the component.
        AppComponent appComponent = (AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
        ActivityRetainedComponentBase retainedComponent = (ActivityRetainedComponentBase) appComponent.retainedComponentBuilder().build();
        activityComponent = (HiltActivityBase) retainedComponent.activityComponentBuilder().activity(this).build();
        activityComponent.injectMainActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object generatedComponent() {
        return activityComponent;
    }
}
