/*
 * Assembles the app's Dagger object graph as a chain of nested components. The top component owns
 * three app-wide bindings, and builders hand each child component the references of its parents,
 * from retained activity to activity, fragment and view model. Every binding is created lazily by
 * a SwitchingProvider wrapped in DoubleCheck, so nothing is built until the first injection asks
 * for it. After that, every activity and fragment injected through this tree reads the same cached
 * StartupBundleManager and ThemeColorizer. Construction must go through Builder, which requires an
 * ApplicationContextModule and defaults AppModule.
 */
package com.belsavik.mobilebenefits;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belsavik.mobilebenefits.activity.MainActivity;
import com.belsavik.mobilebenefits.activity.MainActivity_MembersInjector;
import com.belsavik.mobilebenefits.fragment.AcceptDocumentFragment;
import com.belsavik.mobilebenefits.fragment.AcceptDocumentFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.DebitCardDetailsFragment;
import com.belsavik.mobilebenefits.fragment.DebitCardDetailsFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.DebitCardLostStolenFragment;
import com.belsavik.mobilebenefits.fragment.DebitCardLostStolenFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.DebitCardsFragment;
import com.belsavik.mobilebenefits.fragment.DebitCardsFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.HsaTransactionAccountsFragment;
import com.belsavik.mobilebenefits.fragment.HsaTransactionAccountsFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsRealignAndUpdateEnterPercentFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsRealignAndUpdateEnterPercentFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsRealignEnterPercentFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsRealignEnterPercentFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsSuccessFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsSuccessFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToPercentBuyEnterPercentFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToPercentBuyEnterPercentFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferPercentToPercentBuyEnterPercentFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferPercentToPercentBuyEnterPercentFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferPercentToPercentSellEnterPercentFragment;
import com.belsavik.mobilebenefits.fragment.InvestmentsTransferPercentToPercentSellEnterPercentFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.ProductEligibilityInfoFragment;
import com.belsavik.mobilebenefits.fragment.ProductEligibilityInfoFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.ProfileFragment;
import com.belsavik.mobilebenefits.fragment.ProfileFragment_MembersInjector;
import com.belsavik.mobilebenefits.fragment.ScreenBaseFragment;
import com.belsavik.mobilebenefits.fragment.ScreenBaseFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ui.ThemedFragment;
import ui.ThemedFragment_MembersInjector;

import app.core.AppPreferences;
import app.core.ThemeColorizer;

import di.AppModule;
import di.AppModule_ProvideAppPreferencesFactory;
import di.AppModule_ProvideStartupBundleManagerFactory;

import startup.StartupBundleManager;

/**
 * Concrete AppComponent. The constructor is private, so Builder.build() is the only way to get
 * one, and each build gives a separate graph with its own cached instances.
 */
public final class DaggerAppComponent extends AppComponent {
    /**
     * Source of the AppPreferences and StartupBundleManager provider methods. It is never null,
     * because build() creates a default AppModule when none was set.
     */
    private final AppModule appModule;
    /**
     * These provider fields are not final because initialize() fills them after the constructor
     * has run. All three must be set before any get() call, since each create method reads another
     * provider.
     */
    private Provider<StartupBundleManager> startupBundleManagerProvider;
    /**
     * Binding id 1. Only createStartupBundleManager() reads it, so AppPreferences is built the
     * first time the startup bundle manager is.
     */
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * Binding id 2. Every activity and fragment injection helper in this file reads it, so all
     * injected screens share one ThemeColorizer per top component.
     */
    private Provider<ThemeColorizer> colorManagerProvider;
    /**
     * Wraps the application: createAppPreferences() takes its Context from it, and
     * ActivityCImpl.getHiltInternalFactoryFactory() takes its Application from it.
     */
    private final ApplicationContextModule applicationContextModule;
    /**
     * Self-reference handed to each SwitchingProvider and child builder so they can reach this
     * component's private providers, modules and create methods.
     */
    private final DaggerAppComponent daggerAppComponent = this;

    /**
     * Private; Builder.build() is the only caller, and it always passes two non-null modules.
     */
    private DaggerAppComponent(ApplicationContextModule applicationContextModuleParam, AppModule appModuleParam) {

        // The modules are stored before initialize(). createAppPreferences() and
        // createStartupBundleManager() read appModule and applicationContextModule when a provider
        // is first asked.
        this.appModule = appModuleParam;
        this.applicationContextModule = applicationContextModuleParam;
        // Once this returns, all three provider fields are non-null, which the inject helpers rely
        // on since they call get() without checks.
        initialize(applicationContextModuleParam, appModuleParam);
    }

    /**
     * Each call returns a fresh Builder with no modules set; BaseMobileBenefitsApplication calls
     * it inside its component supplier.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependency chain: the colour manager needs the startup bundle manager, which needs
     * AppPreferences from createAppPreferences(). Asking colorManagerProvider therefore reaches ids
     * 2, 0 and 1 in that order.
     */
    private ThemeColorizer createColorManager() {
        // Builds a new ThemeColorizer on every call. Sharing comes only from the DoubleCheck
        // wrapper on colorManagerProvider, which reaches this once.
        return new ThemeColorizer(startupBundleManagerProvider.get());
    }

    private AppPreferences createAppPreferences() {
        // Ends the dependency chain: it reads no other provider, only the Context from
        // applicationContextModule, which it passes to AppModule's provider method.
        return AppModule_ProvideAppPreferencesFactory.provideAppPreferences(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private StartupBundleManager createStartupBundleManager() {
        // Going through appPreferencesProvider rather than calling createAppPreferences() directly
        // reuses the one cached AppPreferences instead of building a second.
        return AppModule_ProvideStartupBundleManagerFactory.provideStartupBundleManager(appModule, appPreferencesProvider.get());
    }

    /**
     * Assignment order here does not matter, because a SwitchingProvider runs its create method
     * only inside get(), not when it is built. Each id must match its case in SwitchingProvider.get().
     * Swapping two ids would return the wrong type through an unchecked cast and fail later with a
     * ClassCastException where the value is used.
     */
    private void initialize(ApplicationContextModule applicationContextModuleParam, AppModule appModuleParam) {

        // DoubleCheck caches the first value its SwitchingProvider returns and hands that same
        // object to every later get(), so each binding exists once per top component.
        this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(daggerAppComponent, 1));
        this.startupBundleManagerProvider =
                DoubleCheck.provider(new SwitchingProvider<StartupBundleManager>(daggerAppComponent, 0));
        this.colorManagerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeColorizer>(daggerAppComponent, 2));
    }

    /**
     * Leaves every field of MobileBenefits untouched and asks no provider, so the app-wide
     * bindings are still unbuilt when BaseMobileBenefitsApplication.onCreate() returns from this
     * call.
     */
    @Override
    public void injectMobileBenefits(MobileBenefits mobileBenefits) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder per call; it needs no input, so its build() can be called straight
        // away.
        return new ActivityRetainedCBuilder(daggerAppComponent);
    }

    /**
     * Holds the modules until build(). applicationContextModule must be set through its setter,
     * while appModule is only ever assigned inside build().
     */
    static public final class Builder {
        private ApplicationContextModule applicationContextModule;
        private AppModule appModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModuleParam) {
            // Null is rejected here with a NullPointerException at the call that passed it, rather
            // than later in build().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule when the setter was
            // never called.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // The default AppModule is stored in the builder. Calling build() twice therefore
            // gives two components that share one AppModule and one ApplicationContextModule but
            // keep separate cached bindings.
            if (appModule == null) {
                appModule = new AppModule();
            }
            return new DaggerAppComponent(applicationContextModule, appModule);
        }
    }

    /**
     * One provider class serves all three app-wide bindings, keyed by id: 0 is the startup bundle
     * manager, 1 is AppPreferences and 2 is the colour manager. Each get() call runs the matching
     * create method, and no instance is kept here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Component whose create methods and provider fields get() reaches; all three switching
         * providers share it.
         */
        private final DaggerAppComponent daggerAppComponent;
        /**
         * Binding selector fixed at construction; only 0, 1 and 2 have cases.
         */
        private final int id;

        SwitchingProvider(DaggerAppComponent componentImpl, int id) {
            this.daggerAppComponent = componentImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: {
                    return (T) daggerAppComponent.createStartupBundleManager();
                }

                case 1: {
                    return (T) daggerAppComponent.createAppPreferences();
                }

                case 2: {
                    return (T) daggerAppComponent.createColorManager();
                }

                // An id outside 0 to 2 fails with an AssertionError carrying the id on the first
                // get(), not at construction.
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Each build() call returns a new ActivityRetainedCImpl tied to the same application component.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        /**
         * Passed unchanged into each retained component, so everything below it reads the same
         * app-wide providers.
         */
        private final DaggerAppComponent daggerAppComponent;

        private ActivityRetainedCBuilder(DaggerAppComponent daggerAppComponentParam) {
            this.daggerAppComponent = daggerAppComponentParam;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // Every call builds a new retained component, each with its own lifecycle provider.
            return new ActivityRetainedCImpl(daggerAppComponent);
        }
    }

    /**
     * Retained-activity component. It holds only the lifecycle provider and passes itself to the
     * activity builders and, through them, the view model builders, so those share it.
     */
    private static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        private final DaggerAppComponent daggerAppComponent;
        /**
         * Self-reference given to child builders and to the switching provider.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        /**
         * Assigned by initialize() from inside the constructor, hence not final.
         */
        private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(DaggerAppComponent daggerAppComponentParam) {
            this.daggerAppComponent = daggerAppComponentParam;
            initialize();
        }

        /**
         * Called from the constructor after daggerAppComponent is set. The provider is only asked
         * later, from getActivityRetainedLifecycle().
         */
        private void initialize() {
            this.activityRetainedLifecycleProvider =
                    DoubleCheck.provider(
                            new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(
                                    daggerAppComponent, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new ActivityCBuilder per call; activity() must be set on it before
            // build().
            return new ActivityCBuilder(daggerAppComponent, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle through the Hilt lifecycle factory; later calls
            // on this component return that same object from DoubleCheck.
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Switch with one valid case: id 0 yields the retained lifecycle.
         */
        private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
            private final int id;

            ActivityRetainedSwitchingProvider(
                    DaggerAppComponent componentImpl,
                    ActivityRetainedCImpl activityRetainedCImplParam,
                    int id) {
                // Only the id is kept; the component arguments are dropped because the single
                // binding's factory takes no input.
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id == 0) {
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                }
                // Any other id reaches this line and fails with an AssertionError.
                throw new AssertionError(id);
            }
        }
    }

    /**
     * Collects the Activity that build() checks and passes on to ActivityCImpl.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final DaggerAppComponent daggerAppComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Null until activity() is called; build() throws IllegalStateException while it is still
         * null.
         */
        private Activity activity;

        private ActivityCBuilder(
                DaggerAppComponent daggerAppComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.daggerAppComponent = daggerAppComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            // Rejects null at once with a NullPointerException.
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public HiltActivityBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The Activity passed on here is accepted by ActivityCImpl but not stored, since
            // nothing it injects depends on it.
            return new ActivityCImpl(daggerAppComponent, activityRetainedCImpl, activity);
        }
    }

    /**
     * Activity component: it injects MainActivity and creates fragment components and view model
     * factories from the parent references it keeps.
     */
    private static final class ActivityCImpl extends HiltActivityBase {
        private final DaggerAppComponent daggerAppComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(
                DaggerAppComponent daggerAppComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam,
                Activity activityParam) {
            this.daggerAppComponent = daggerAppComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder tied to this activity component, so its fragments
            // reach the same view model factory logic.
            return new FragmentCBuilder(daggerAppComponent, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // Forwards to the helper and discards its return value.
            injectMainActivity2(mainActivity);
        }

        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Built anew on each call from the top component's Application, an empty set as the
            // second argument, and a fresh ViewModelCBuilder bound to this activity's retained
            // component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule),
                    Collections.emptySet(),
                    new ViewModelCBuilder(daggerAppComponent, activityRetainedCImpl));
        }

        private MainActivity injectMainActivity2(MainActivity instance) {
            // Field order is free. The colour manager's creation also asks
            // startupBundleManagerProvider, so MainActivity's own StartupBundleManager is the same
            // object the ThemeColorizer was built with.
            MainActivity_MembersInjector.injectStartupBundleManager(instance, daggerAppComponent.startupBundleManagerProvider.get());
            MainActivity_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the Fragment that build() checks before building a FragmentCImpl.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final DaggerAppComponent daggerAppComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Null until fragment() is called; build() throws IllegalStateException while it is still
         * null.
         */
        private Fragment fragment;

        private FragmentCBuilder(
                DaggerAppComponent daggerAppComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam,
                ActivityCImpl activityCImplParam) {
            this.daggerAppComponent = daggerAppComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            // Rejects null at once with a NullPointerException.
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(daggerAppComponent, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment component. Each public inject method forwards to a private helper that sets fields
     * from the top component's cached providers, and the returned instance is discarded.
     */
    private static final class FragmentCImpl extends FragmentComponent {
        private final DaggerAppComponent daggerAppComponent;
        /**
         * Kept only for getHiltInternalFactoryFactory(); the retained component and Fragment
         * arguments are not stored.
         */
        private final ActivityCImpl activityCImpl;

        private FragmentCImpl(
                DaggerAppComponent daggerAppComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam,
                ActivityCImpl activityCImplParam,
                Fragment fragmentParam) {
            this.daggerAppComponent = daggerAppComponentParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment's view model factory is made the
            // same way as its activity's and is freshly built on each call.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectThemedFragment(ThemedFragment themedFragment) {
            injectThemedFragment2(themedFragment);
        }

        @Override
        public void injectScreenBaseFragment(ScreenBaseFragment screenBaseFragment) {
            injectScreenBaseFragment2(screenBaseFragment);
        }

        @Override
        public void injectProductEligibilityInfoFragment(ProductEligibilityInfoFragment productEligibilityInfoFragment) {
            injectProductEligibilityInfoFragment2(productEligibilityInfoFragment);
        }

        @Override
        public void injectAcceptDocumentFragment(AcceptDocumentFragment acceptDocumentFragment) {
            injectAcceptDocumentFragment2(acceptDocumentFragment);
        }

        @Override
        public void injectDebitCardsFragment(DebitCardsFragment debitCardsFragment) {
            injectDebitCardsFragment2(debitCardsFragment);
        }

        @Override
        public void injectDebitCardDetailsFragment(DebitCardDetailsFragment debitCardDetailsFragment) {
            injectDebitCardDetailsFragment2(debitCardDetailsFragment);
        }

        @Override
        public void injectDebitCardLostStolenFragment(DebitCardLostStolenFragment debitCardLostStolenFragment) {
            injectDebitCardLostStolenFragment2(debitCardLostStolenFragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
            injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectHsaTransactionAccountsFragment(HsaTransactionAccountsFragment hsaTransactionAccountsFragment) {
            injectHsaTransactionAccountsFragment2(hsaTransactionAccountsFragment);
        }

        @Override
        public void injectInvestmentsSuccessFragment(InvestmentsSuccessFragment investmentsSuccessFragment) {
            injectInvestmentsSuccessFragment2(investmentsSuccessFragment);
        }

        @Override
        public void injectInvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment(InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment investmentsOneTimeTransferSellCustomEnterDollarAmountFragment) {
            injectInvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment2(investmentsOneTimeTransferSellCustomEnterDollarAmountFragment);
        }

        @Override
        public void injectInvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment(InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment investmentsOneTimeTransferBuyCustomEnterDollarAmountFragment) {
            injectInvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment2(investmentsOneTimeTransferBuyCustomEnterDollarAmountFragment);
        }

        @Override
        public void injectInvestmentsTransferPercentToPercentBuyEnterPercentFragment(InvestmentsTransferPercentToPercentBuyEnterPercentFragment investmentsTransferPercentToPercentBuyEnterPercentFragment) {
            injectInvestmentsTransferPercentToPercentBuyEnterPercentFragment2(investmentsTransferPercentToPercentBuyEnterPercentFragment);
        }

        @Override
        public void injectInvestmentsTransferDollarToPercentBuyEnterPercentFragment(InvestmentsTransferDollarToPercentBuyEnterPercentFragment investmentsTransferDollarToPercentBuyEnterPercentFragment) {
            injectInvestmentsTransferDollarToPercentBuyEnterPercentFragment2(investmentsTransferDollarToPercentBuyEnterPercentFragment);
        }

        @Override
        public void injectInvestmentsTransferDollarToPercentSellEnterDollarAmountFragment(InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment investmentsTransferDollarToPercentSellEnterDollarAmountFragment) {
            injectInvestmentsTransferDollarToPercentSellEnterDollarAmountFragment2(investmentsTransferDollarToPercentSellEnterDollarAmountFragment);
        }

        @Override
        public void injectInvestmentsTransferPercentToPercentSellEnterPercentFragment(InvestmentsTransferPercentToPercentSellEnterPercentFragment investmentsTransferPercentToPercentSellEnterPercentFragment) {
            injectInvestmentsTransferPercentToPercentSellEnterPercentFragment2(investmentsTransferPercentToPercentSellEnterPercentFragment);
        }

        @Override
        public void injectInvestmentsRealignEnterPercentFragment(InvestmentsRealignEnterPercentFragment investmentsRealignEnterPercentFragment) {
            injectInvestmentsRealignEnterPercentFragment2(investmentsRealignEnterPercentFragment);
        }

        @Override
        public void injectInvestmentsRealignAndUpdateEnterPercentFragment(InvestmentsRealignAndUpdateEnterPercentFragment investmentsRealignAndUpdateEnterPercentFragment) {
            injectInvestmentsRealignAndUpdateEnterPercentFragment2(investmentsRealignAndUpdateEnterPercentFragment);
        }

        @Override
        public void injectInvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment(InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment investmentsTransferDollarToDollarBuyEnterDollarAmountFragment) {
            injectInvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment2(investmentsTransferDollarToDollarBuyEnterDollarAmountFragment);
        }

        @Override
        public void injectInvestmentsTransferDollarToDollarSellEnterDollarAmountFragment(InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment investmentsTransferDollarToDollarSellEnterDollarAmountFragment) {
            injectInvestmentsTransferDollarToDollarSellEnterDollarAmountFragment2(investmentsTransferDollarToDollarSellEnterDollarAmountFragment);
        }

        private ThemedFragment injectThemedFragment2(ThemedFragment instance) {
            // Sets only the colour manager, the one app-wide ThemeColorizer cached by the top
            // component.
            ThemedFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private ScreenBaseFragment injectScreenBaseFragment2(ScreenBaseFragment instance) {
            // ScreenBaseFragment is the only fragment type here that also receives the startup
            // bundle manager. It is set before the colour manager, though the order has no effect
            // since both come from cached providers.
            ScreenBaseFragment_MembersInjector.injectStartupBundleManager(instance, daggerAppComponent.startupBundleManagerProvider.get());
            ScreenBaseFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private ProductEligibilityInfoFragment injectProductEligibilityInfoFragment2(ProductEligibilityInfoFragment instance) {
            ProductEligibilityInfoFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private AcceptDocumentFragment injectAcceptDocumentFragment2(AcceptDocumentFragment instance) {
            AcceptDocumentFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private DebitCardsFragment injectDebitCardsFragment2(DebitCardsFragment instance) {
            DebitCardsFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private DebitCardDetailsFragment injectDebitCardDetailsFragment2(DebitCardDetailsFragment instance) {
            DebitCardDetailsFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private DebitCardLostStolenFragment injectDebitCardLostStolenFragment2(DebitCardLostStolenFragment instance) {
            DebitCardLostStolenFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
            ProfileFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        /**
         * If this is the first injection through the tree, colorManagerProvider.get() builds
         * AppPreferences, then StartupBundleManager, then ThemeColorizer. Each create method asks
         * the next provider before constructing its own object.
         */
        private HsaTransactionAccountsFragment injectHsaTransactionAccountsFragment2(HsaTransactionAccountsFragment instance) {
            HsaTransactionAccountsFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsSuccessFragment injectInvestmentsSuccessFragment2(InvestmentsSuccessFragment instance) {
            InvestmentsSuccessFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment injectInvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment2(InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment instance) {
            InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        /**
         * Same pattern as the sell-screen helper above, so both custom-amount screens end up
         * holding the same ThemeColorizer object.
         */
        private InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment injectInvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment2(InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment instance) {
            InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsTransferPercentToPercentBuyEnterPercentFragment injectInvestmentsTransferPercentToPercentBuyEnterPercentFragment2(InvestmentsTransferPercentToPercentBuyEnterPercentFragment instance) {
            InvestmentsTransferPercentToPercentBuyEnterPercentFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsTransferDollarToPercentBuyEnterPercentFragment injectInvestmentsTransferDollarToPercentBuyEnterPercentFragment2(InvestmentsTransferDollarToPercentBuyEnterPercentFragment instance) {
            InvestmentsTransferDollarToPercentBuyEnterPercentFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment injectInvestmentsTransferDollarToPercentSellEnterDollarAmountFragment2(InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment instance) {
            InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsTransferPercentToPercentSellEnterPercentFragment injectInvestmentsTransferPercentToPercentSellEnterPercentFragment2(InvestmentsTransferPercentToPercentSellEnterPercentFragment instance) {
            InvestmentsTransferPercentToPercentSellEnterPercentFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsRealignEnterPercentFragment injectInvestmentsRealignEnterPercentFragment2(InvestmentsRealignEnterPercentFragment instance) {
            InvestmentsRealignEnterPercentFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsRealignAndUpdateEnterPercentFragment injectInvestmentsRealignAndUpdateEnterPercentFragment2(InvestmentsRealignAndUpdateEnterPercentFragment instance) {
            InvestmentsRealignAndUpdateEnterPercentFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        private InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment injectInvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment2(InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment instance) {
            InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }

        /**
         * As in every helper, get() runs on each injection, but after the first one it only
         * returns the cached ThemeColorizer and builds nothing.
         */
        private InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment injectInvestmentsTransferDollarToDollarSellEnterDollarAmountFragment2(InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment instance) {
            InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment_MembersInjector.injectColorManager(instance, daggerAppComponent.colorManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the SavedStateHandle that build() checks and passes on to ViewModelCImpl.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final DaggerAppComponent daggerAppComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Null until savedStateHandle() is called.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(
                DaggerAppComponent daggerAppComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.daggerAppComponent = daggerAppComponentParam;
            // Kept and later passed to ViewModelCImpl along with the top component.
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandleParam) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandleParam);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Throws IllegalStateException naming SavedStateHandle when savedStateHandle() was
            // never called, even though the built component keeps none of its inputs.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(daggerAppComponent, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * No constructor argument is kept, and getHiltViewModelMap() always returns an empty map, so this component
     * supplies no view models.
     */
    private static final class ViewModelCImpl extends ViewModelComponent {

        private ViewModelCImpl(
                DaggerAppComponent daggerAppComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam,
                SavedStateHandle savedStateHandleParam) {
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Collections.emptyMap() is immutable, so a lookup by any view model key returns null
            // and no entry can be added.
            return Collections.<String, Provider<ViewModel>>emptyMap();
        }
    }
}
