/*
 * Declares, as one abstract type, the component that this app's fragments are injected from: it is
 * Hilt's FragmentComponent and also every fragment injector interface listed below, each declaring
 * one inject method for one fragment class. Each fragment shown builds its component in onAttach
 * by calling fragmentComponentBuilder() on the attached activity's component, then fragment(this)
 * and build(). It casts the result to its own _GeneratedInjector interface and calls that
 * interface's inject method. The cast works only for an interface the built object implements, so
 * a new fragment injected this way needs its injector added to this list. The order of the list
 * has no effect, and Java rejects a repeated interface.
 */
package com.belsavik.mobilebenefits;

import com.belsavik.mobilebenefits.fragment.AcceptDocumentFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.DebitCardDetailsFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.DebitCardLostStolenFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.DebitCardsFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.HsaTransactionAccountsFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsRealignAndUpdateEnterPercentFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsRealignEnterPercentFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsSuccessFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToPercentBuyEnterPercentFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferPercentToPercentBuyEnterPercentFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferPercentToPercentSellEnterPercentFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.ProductEligibilityInfoFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.ProfileFragment_GeneratedInjector;
import com.belsavik.mobilebenefits.fragment.ScreenBaseFragment_GeneratedInjector;
import ui.ThemedFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: it injects each fragment kind and hands out the view-model factory parts
 * of its activity.
 */
public abstract class FragmentComponent implements
        dagger.hilt.android.components.FragmentComponent,
        ThemedFragment_GeneratedInjector,
        ScreenBaseFragment_GeneratedInjector,
        ProductEligibilityInfoFragment_GeneratedInjector,
        AcceptDocumentFragment_GeneratedInjector,
        DebitCardsFragment_GeneratedInjector,
        DebitCardDetailsFragment_GeneratedInjector,
        DebitCardLostStolenFragment_GeneratedInjector,
        ProfileFragment_GeneratedInjector,
        HsaTransactionAccountsFragment_GeneratedInjector,
        InvestmentsSuccessFragment_GeneratedInjector,
        InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment_GeneratedInjector,
        InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment_GeneratedInjector,
        InvestmentsTransferPercentToPercentBuyEnterPercentFragment_GeneratedInjector,
        InvestmentsTransferDollarToPercentBuyEnterPercentFragment_GeneratedInjector,
        InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment_GeneratedInjector,
        InvestmentsTransferPercentToPercentSellEnterPercentFragment_GeneratedInjector,
        InvestmentsRealignEnterPercentFragment_GeneratedInjector,
        InvestmentsRealignAndUpdateEnterPercentFragment_GeneratedInjector,
        InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment_GeneratedInjector,
        InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment_GeneratedInjector {
    /**
     * Abstract like the inherited inject methods. This class holds no code, so a concrete subclass
     * must implement this accessor and one inject method for each listed interface before any
     * instance can exist.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
}
