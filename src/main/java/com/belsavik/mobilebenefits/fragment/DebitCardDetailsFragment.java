package com.belsavik.mobilebenefits.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.core.ThemeColorizer;
import com.belsavik.mobilebenefits.HiltActivityBase;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A screen fragment that receives the colour manager.
 * It is injected from the fragment component of the activity it attaches to.
 */
public class DebitCardDetailsFragment extends Fragment {
    public ThemeColorizer colorManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        HiltActivityBase activityComponent = (HiltActivityBase) ((GeneratedComponentManager<?>) context).generatedComponent();
        ((DebitCardDetailsFragment_GeneratedInjector) activityComponent.fragmentComponentBuilder().fragment(this).build()).injectDebitCardDetailsFragment(this);
    }
}
