package com.belsavik.mobilebenefits.fragment;

/** The fragment of the ResourceDetail screen. */
public class ResourceDetailFragment extends ScreenFragment {
}
