package com.belsavik.mobilebenefits;

import androidx.lifecycle.t_2;

import java.util.Map;

/**
 * The view-model component: view-model providers by key.
 */
public abstract class ViewModelComponent {
    public abstract Map<String, f8.a_2<t_2>> a();
}
