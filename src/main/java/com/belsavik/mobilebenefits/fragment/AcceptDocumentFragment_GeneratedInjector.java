/*
 * Declares the inject call that AcceptDocumentFragment.onAttach makes on its built component.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a AcceptDocumentFragment. */
public interface AcceptDocumentFragment_GeneratedInjector {
    void injectAcceptDocumentFragment(AcceptDocumentFragment acceptDocumentFragment);
}
