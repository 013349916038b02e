/*
 * Declares the inject call that HsaTransactionAccountsFragment.onAttach makes on the component it
 * builds from its activity's.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a HsaTransactionAccountsFragment. */
public interface HsaTransactionAccountsFragment_GeneratedInjector {
    void injectHsaTransactionAccountsFragment(HsaTransactionAccountsFragment hsaTransactionAccountsFragment);
}
