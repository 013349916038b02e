/*
 * Declares the inject call that MainActivity.onCreate makes on its activity component.
 */
package com.belsavik.mobilebenefits.activity;

/** Injects a MainActivity. */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
