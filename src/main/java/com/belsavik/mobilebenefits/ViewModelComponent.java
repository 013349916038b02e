package com.belsavik.mobilebenefits;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component: view-model providers by key.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent {
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
