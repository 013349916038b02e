package com.belsavik.mobilebenefits;

/** Flags fixed when the app is built. */
public final class BuildFlags {
    /** True in builds that must not send analytics; the first privacy status follows it. */
    public static final boolean analyticsDisabled = false;

    private BuildFlags() {
    }
}
