package com.belsavik.mobilebenefits.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.core.ThemeColorizer;
import com.belsavik.mobilebenefits.HiltActivityBase;
import dagger.hilt.internal.GeneratedComponentManager;
import startup.StartupBundleManager;

/**
 * Base of the screen fragments: it receives the colour manager and the startup bundle manager.
 * It is injected from the fragment component of the activity it attaches to.
 */
public class ScreenBaseFragment extends Fragment {
    public ThemeColorizer colorManager;
    public StartupBundleManager startupBundleManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        HiltActivityBase activityComponent = (HiltActivityBase) ((GeneratedComponentManager<?>) context).generatedComponent();
        ((ScreenBaseFragment_GeneratedInjector) activityComponent.fragmentComponentBuilder().fragment(this).build()).injectScreenBaseFragment(this);
    }
}
