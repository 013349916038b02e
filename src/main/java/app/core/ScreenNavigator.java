/*
 * Converts string names into Screen values and Screen values into the activity class or fragment
 * that shows them. All members are static and keep no state. A typical path is screenFromName,
 * screenFromLegacyName or resolveSmartScanScreen turning a name into a Screen, then
 * getActivityClass or getFragment turning that Screen into an activity class or a new fragment. A
 * non-null input with no match always gets a default instead of an error: Generic for names,
 * ScreenActivity or ScreenFragment for screens. The two screen-to-view switches cover different
 * sets of screens, so a screen can have its own activity while still getting the plain
 * ScreenFragment.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belsavik.mobilebenefits.activity.AcceptDocumentActivity;
import com.belsavik.mobilebenefits.activity.ChartActivity;
import com.belsavik.mobilebenefits.activity.ClaimsRequiringReceiptsActivity;
import com.belsavik.mobilebenefits.activity.ContactUsActivity;
import com.belsavik.mobilebenefits.activity.DebitCardDetailsActivity;
import com.belsavik.mobilebenefits.activity.DebitCardLostStolenActivity;
import com.belsavik.mobilebenefits.activity.DebitCardsActivity;
import com.belsavik.mobilebenefits.activity.ExpenseOptionsActivity;
import com.belsavik.mobilebenefits.activity.HsaInvestmentsActivity;
import com.belsavik.mobilebenefits.activity.HsaTransactionAccountsActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsAutoInvestActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsAutoInvestLearnMoreActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsAutoInvestSettingsActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsDashboardActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferBuyAutoInvestChangeActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferBuyAutoInvestSuspendActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferBuyCurrentElectionsActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferBuyCustomActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferSellAutoInvestChangeActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferSellAutoInvestSuspendActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferSellCurrentElectionsActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsOneTimeTransferSellCustomActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsRealignActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsRealignAndUpdateActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsSuccessActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsTransferDollarToDollarSellActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsTransferDollarToPercentSellActivity;
import com.belsavik.mobilebenefits.activity.InvestmentsTransferPercentToPercentSellActivity;
import com.belsavik.mobilebenefits.activity.NextReimbursementActivity;
import com.belsavik.mobilebenefits.activity.PostLoginResourcesActivity;
import com.belsavik.mobilebenefits.activity.ProfileActivity;
import com.belsavik.mobilebenefits.activity.ReceiptOrganizerActivity;
import com.belsavik.mobilebenefits.activity.ResourceDetailActivity;
import com.belsavik.mobilebenefits.activity.ScanEligibleActivity;
import com.belsavik.mobilebenefits.activity.ScreenActivity;
import com.belsavik.mobilebenefits.activity.SmartScanAreYouSureThisIsAnEobActivity;
import com.belsavik.mobilebenefits.activity.SmartScanEobCarriersActivity;
import com.belsavik.mobilebenefits.activity.SmartScanEobScanFormActivity;
import com.belsavik.mobilebenefits.activity.SmartScanEobSummaryActivity;
import com.belsavik.mobilebenefits.activity.SmartScanMultipleClaimsActivity;
import com.belsavik.mobilebenefits.activity.WebViewActivity;
import com.belsavik.mobilebenefits.activity.BaseActivity;
import com.belsavik.mobilebenefits.fragment.AcceptDocumentFragment;
import com.belsavik.mobilebenefits.fragment.ChartFragment;
import com.belsavik.mobilebenefits.fragment.ClaimsRequiringReceiptsFragment;
import com.belsavik.mobilebenefits.fragment.ContactUsFragment;
import com.belsavik.mobilebenefits.fragment.DebitCardDetailsFragment;
import com.belsavik.mobilebenefits.fragment.DebitCardLostStolenFragment;
import com.belsavik.mobilebenefits.fragment.DebitCardsFragment;
import com.belsavik.mobilebenefits.fragment.ExpenseOptionsFragment;
import com.belsavik.mobilebenefits.fragment.HsaInvestmentsFragment;
import com.belsavik.mobilebenefits.fragment.HsaTransactionAccountsFragment;
import com.belsavik.mobilebenefits.fragment.NextReimbursementFragment;
import com.belsavik.mobilebenefits.fragment.ProfileFragment;
import com.belsavik.mobilebenefits.fragment.ResourceDetailFragment;
import com.belsavik.mobilebenefits.fragment.ScreenFragment;
import com.belsavik.mobilebenefits.fragment.WebViewFragment;
import com.belsavik.mobilebenefits.Screen;

/**
 * Handles navigating between different
 * {@link BaseActivity}s and {@link ScreenFragment}s.
 */
public class ScreenNavigator {

    /**
     * Gets the activity class for the provided {@link Screen}.
     *
     * @param screen Nullable screen.
     * @return The activity class that shows the screen, or {@link ScreenActivity} for a null
     * or unmapped screen.
     */
    public static Class<? extends BaseActivity> getActivityClass(Screen screen) {
        
        // This guard is required because a Java switch on a null enum reference throws
        // NullPointerException. Returning ScreenActivity here gives null the same result as an
        // unmapped screen.
        if (screen == null) {
            return ScreenActivity.class;
        }

        // The switch has no default branch. Any Screen without a case label drops out of it and
        // reaches the ScreenActivity return at the end. Stacked labels share a single return, so
        // adding a screen to an existing group needs only one new case line.
        switch(screen) {
            // Thirteen agreement and disclaimer screens share AcceptDocumentActivity. getFragment
            // lists only Agreement, RepaymentDisclaimer and HsaContributionDisclaimer, so the
            // other ten get the generic ScreenFragment there. Keep the two switches in mind
            // together when a disclaimer is added.
            case Agreement:
            case RepaymentDisclaimer:
            case HsaContributionDisclaimer:
            case HsaDistributionDisclaimer:
            case InvestmentsRealignDisclaimer:
            case InvestmentsRealignAndUpdateDisclaimer:
            case InvestmentsTransferDollarToDollarDisclaimer:
            case InvestmentsTransferDollarToPercentDisclaimer:
            case InvestmentsTransferPercentToPercentDisclaimer:
            case InvestmentsOneTimeTransferSellCurrentElectionsDisclaimer:
            case InvestmentsOneTimeTransferBuyCurrentElectionsDisclaimer:
            case InvestmentsOneTimeTransferSellCustomDisclaimer:
            case InvestmentsOneTimeTransferBuyCustomDisclaimer:
                return AcceptDocumentActivity.class;
            // screenFromName sends four different names to ExpenseForm, including "NewExpense" and
            // "SmartScanEobSummaryNextButton". All of them therefore open ExpenseOptionsActivity.
            case ExpenseForm:
                return ExpenseOptionsActivity.class;
            // The three reimbursement variants share one activity, and getFragment uses the same
            // grouping. screenFromName only ever yields the plain NextReimbursement value, never
            // the Veba or NonVeba variants.
            case NextReimbursement:
            case NextReimbursementVeba:
            case NextReimbursementNonVeba:
                return NextReimbursementActivity.class;
            case Html:
                return WebViewActivity.class;
            case PostLoginResources:
                return PostLoginResourcesActivity.class;
            // These four screens share ResourceDetailActivity, and getFragment maps the same four
            // to ResourceDetailFragment. Dashboard can come from either name lookup via the name
            // "Dashboard".
            case Payees:
            case ExpensesReady:
            case BankAccounts:
            case Dashboard:
                return ResourceDetailActivity.class;
            // Unlike the disclaimer group above, each investment flow screen from here on has its
            // own activity class. None of them has a case in getFragment.
            case HsaInvestments:
                return HsaInvestmentsActivity.class;
            case InvestmentsDashboard:
                return InvestmentsDashboardActivity.class;
            case InvestmentsRealign:
                return InvestmentsRealignActivity.class;
            case InvestmentsRealignAndUpdate:
                return InvestmentsRealignAndUpdateActivity.class;
            case InvestmentsTransferDollarToDollarSell:
                return InvestmentsTransferDollarToDollarSellActivity.class;
            case InvestmentsTransferDollarToPercentSell:
                return InvestmentsTransferDollarToPercentSellActivity.class;
            case InvestmentsTransferPercentToPercentSell:
                return InvestmentsTransferPercentToPercentSellActivity.class;
            case InvestmentsOneTimeTransferSellCurrentElections:
                return InvestmentsOneTimeTransferSellCurrentElectionsActivity.class;
            case InvestmentsOneTimeTransferBuyCurrentElections:
                return InvestmentsOneTimeTransferBuyCurrentElectionsActivity.class;
            case InvestmentsOneTimeTransferSellCustom:
                return InvestmentsOneTimeTransferSellCustomActivity.class;
            case InvestmentsOneTimeTransferBuyCustom:
                return InvestmentsOneTimeTransferBuyCustomActivity.class;
            case InvestmentsOneTimeTransferSellAutoInvestChange:
                return InvestmentsOneTimeTransferSellAutoInvestChangeActivity.class;
            case InvestmentsOneTimeTransferBuyAutoInvestChange:
                return InvestmentsOneTimeTransferBuyAutoInvestChangeActivity.class;
            case InvestmentsOneTimeTransferSellAutoInvestSuspend:
                return InvestmentsOneTimeTransferSellAutoInvestSuspendActivity.class;
            case InvestmentsOneTimeTransferBuyAutoInvestSuspend:
                return InvestmentsOneTimeTransferBuyAutoInvestSuspendActivity.class;
            // InvestmentsSuccess has an activity but no name in screenFromName maps to it. It is
            // reached only by passing the Screen value directly.
            case InvestmentsSuccess:
                return InvestmentsSuccessActivity.class;
            case DebitCardList:
                return DebitCardsActivity.class;
            case DebitCardDetails:
                return DebitCardDetailsActivity.class;
            case DebitCardLostStolen:
                return DebitCardLostStolenActivity.class;
            case Profile:
                return ProfileActivity.class;
            case ContactUs:
                return ContactUsActivity.class;
            case HsaTransactionAccounts:
                return HsaTransactionAccountsActivity.class;
            case Chart:
                return ChartActivity.class;
            case ClaimsRequiringReceipts:
                return ClaimsRequiringReceiptsActivity.class;
            case ReceiptOrganizer:
                return ReceiptOrganizerActivity.class;
            case ScanEligible:
                return ScanEligibleActivity.class;
            case InvestmentsAutoInvest:
                return InvestmentsAutoInvestActivity.class;
            case InvestmentsAutoInvestSettings:
                return InvestmentsAutoInvestSettingsActivity.class;
            case InvestmentsAutoInvestLearnMore:
                return InvestmentsAutoInvestLearnMoreActivity.class;

            // screenFromName can yield the first two smart scan screens. The last three come from
            // resolveSmartScanScreen. Each maps to its own activity.
            case SmartScanEobCarriers:
                return SmartScanEobCarriersActivity.class;
            case SmartScanEobScanForm:
                return SmartScanEobScanFormActivity.class;
            case SmartScanEobSummary:
                return SmartScanEobSummaryActivity.class;
            case SmartScanAreYouSureThisIsAnEob:
                return SmartScanAreYouSureThisIsAnEobActivity.class;
            case SmartScanMultipleClaims:
                return SmartScanMultipleClaimsActivity.class;

        }

        // Reached by any screen without a case label, such as Generic or Account. For example,
        // screenFromName("Account") gives Account, which falls through the switch and returns
        // ScreenActivity.
        return ScreenActivity.class;
    }

    /**
     * Gets the {@link Fragment} for the provided {@link Screen}.
     *
     * @param screen Nullable screen.
     * @return A new fragment that shows the screen, or {@link ScreenFragment} for a null
     * or unmapped screen.
     */
    public static Fragment getFragment(Screen screen) {
        
        // Same reason as in getActivityClass: switching on a null enum would throw
        // NullPointerException, so null is turned into the fallback first.
        if (screen == null) {
            return new ScreenFragment();
        }

        // This switch covers fewer screens than getActivityClass; the investment, smart scan and
        // most disclaimer screens are absent. Each branch builds a new instance, so two calls
        // never return the same fragment object.
        switch (screen) {
            case ContactUs:
                return new ContactUsFragment();
            case Profile:
                return new ProfileFragment();
            case Dashboard:
            case Payees:
            case ExpensesReady:
            case BankAccounts:
                return new ResourceDetailFragment();
            case HsaTransactionAccounts:
                return new HsaTransactionAccountsFragment();
            // Only three of the thirteen disclaimer screens from getActivityClass appear here. A
            // screen such as HsaDistributionDisclaimer falls past the switch and gets a
            // ScreenFragment.
            case Agreement:
            case RepaymentDisclaimer:
            case HsaContributionDisclaimer:
                return new AcceptDocumentFragment();
            case ExpenseForm:
                return new ExpenseOptionsFragment();
            case Chart:
                return new ChartFragment();
            case DebitCardList:
                return new DebitCardsFragment();
            case DebitCardDetails:
                return new DebitCardDetailsFragment();
            case DebitCardLostStolen:
                return new DebitCardLostStolenFragment();
            case Html:
                return new WebViewFragment();
            case ClaimsRequiringReceipts:
                return new ClaimsRequiringReceiptsFragment();
            case NextReimbursement:
            case NextReimbursementVeba:
            case NextReimbursementNonVeba:
                return new NextReimbursementFragment();
            case HsaInvestments:
                return new HsaInvestmentsFragment();
        }

        // Any unlisted screen, for example Generic, Account or ReceiptOrganizer, ends here with a new
        // ScreenFragment.
        return new ScreenFragment();
    }

    /**
     * Finds the screen based on name
     * @param name The name (e.g. Dashboard)
     * @return The screen based on name (if possible)
     */
    public static Screen screenFromLegacyName(String name) {

        // The null check has to come before the switch, because switching on a null String throws
        // NullPointerException.
        if (name == null) {
            return Screen.Generic;
        }

        // Matching uses String.equals, so it is exact and case-sensitive. Only two legacy names
        // are known. "AccountDetails" maps to Account here, while screenFromName expects "Account"
        // for the same screen.
        switch (name) {
            case "Dashboard":
                return Screen.Dashboard;
            case "AccountDetails":
                return Screen.Account;
        }

        // Every other legacy name gives Generic, even one that matches a Screen constant. For
        // example, "Profile" returns Generic, which then opens ScreenActivity.
        return Screen.Generic;

    }

    /**
     * Returns a screen from reportingScreenName from "ScreenViewedFrom". Return Screen.Generic
     * if no screen is found.
     *
     * @param name Nullable reporting screen name.
     * @return A screen based on the reportingScreenName
     */
    public static Screen screenFromName(String name) {

        // The null check sits ahead of the String switch for the same reason as in
        // screenFromLegacyName.
        if (name == null) {
            return Screen.Generic;
        }

        // Names are matched exactly and are case-sensitive. Several names often collapse into one
        // Screen, so the returned value does not show which of them was received.
        switch (name) {
            case "Dashboard":
                return Screen.Dashboard;
            case "Account":
                return Screen.Account;
            case "MessageCenterExpensesReady":
                return Screen.ExpensesReady;
            // Four different payment entry points all lead to Payees. A new payee entry name needs
            // only another label in this group.
            case "DashboardExpensePayEobMakePaymentToOptionPayAnotherProvider":
            case "DashboardExpensePayFromAccountGoToPayees":
            case "FileClaimRequestPaymentByAccountWithPayee":
            case "FileClaimRequestPaymentWithPayee":
                return Screen.Payees;
            case "MessageCenterActivateBankAccounts":
                return Screen.BankAccounts;
            case "MessageCenterNextReimbursement":
            case "MessageCenterMiddleScreenNextReimbursement":
                return Screen.NextReimbursement;
            // This is the only name that reaches ClaimsRequiringReceipts. That screen has its own
            // activity in getActivityClass and its own fragment in getFragment.
            case "MessageCenterReceiptsNeeded":
                return Screen.ClaimsRequiringReceipts;
            // Both a direct new-expense name and two smart scan step names end in ExpenseForm,
            // which then maps to ExpenseOptionsActivity.
            case "NewExpense":
            case "DashboardExpenseActionsUpdate":
            case "SmartScanEobCarriersCarrierNotListedNewExpense":
            case "SmartScanEobSummaryNextButton":
                return Screen.ExpenseForm;
            case "DashboardExpensePayFromAccountGoToHsa":
                return Screen.HsaTransactionAccounts;
            // "Agreement" is the only name that yields a disclaimer-type screen. The other twelve
            // disclaimer screens cannot be reached from a name here.
            case "Agreement":
                return Screen.Agreement;
            // These nine names all open the Html screen, which resolves to WebViewActivity or
            // WebViewFragment. Which content appears is not decided by this mapping.
            case "AgreementsFeeSchedule":
            case "AgreementsInterestInformation":
            case "AnalyticsPrivacyPolicyLink":
            case "ViewReadOnlyAgreement":
            case "HsaContributionOptionsBalance":
            case "HsaDistributionOptionsBalance":
            case "MessageCenterExceedIrsContribution":
            case "MessageCenterMiddleScreenExceedIrsContribution":
            case "MessageCenterMiddleScreenViewMore":
                return Screen.Html;
            case "InvestmentsManageActionRealign":
                return Screen.InvestmentsRealign;
            case "InvestmentsManageActionRealignAndUpdate":
                return Screen.InvestmentsRealignAndUpdate;
            case "InvestmentsAutoInvest":
                return Screen.InvestmentsAutoInvest;
            case "InvestmentsOneTimeTransferAutoInvestHowItWorksLink":
                return Screen.InvestmentsAutoInvestLearnMore;
            case "InvestmentsManageTransferActionTransferDollarToDollar":
                return Screen.InvestmentsTransferDollarToDollarSell;
            case "InvestmentsManageTransferActionTransferDollarToPercent":
                return Screen.InvestmentsTransferDollarToPercentSell;
            case "InvestmentsManageTransferActionTransferPercentToPercent":
                return Screen.InvestmentsTransferPercentToPercentSell;
            case "InvestmentsOneTimeTransferSellCurrentElections":
                return Screen.InvestmentsOneTimeTransferSellCurrentElections;
            case "InvestmentsOneTimeTransferBuyCurrentElections":
                return Screen.InvestmentsOneTimeTransferBuyCurrentElections;
            // Two spellings lead to each custom one-time transfer screen: the
            // "InvestmentsManage..." form and the "InvestmentsOneTimeTransfer..." form. Both must
            // stay listed for either caller to resolve.
            case "InvestmentsManageOneTimeSellCustom":
            case "InvestmentsOneTimeTransferSellCustom":
                return Screen.InvestmentsOneTimeTransferSellCustom;
            case "InvestmentsManageOneTimeBuyCustom":
            case "InvestmentsOneTimeTransferBuyCustom":
                return Screen.InvestmentsOneTimeTransferBuyCustom;
            case "InvestmentsOneTimeTransferSellAutoInvestChange":
                return Screen.InvestmentsOneTimeTransferSellAutoInvestChange;
            case "InvestmentsOneTimeTransferBuyAutoInvestChange":
                return Screen.InvestmentsOneTimeTransferBuyAutoInvestChange;
            case "InvestmentsOneTimeTransferSellAutoInvestSuspend":
                return Screen.InvestmentsOneTimeTransferSellAutoInvestSuspend;
            case "InvestmentsOneTimeTransferBuyAutoInvestSuspend":
                return Screen.InvestmentsOneTimeTransferBuyAutoInvestSuspend;
            case "Chart":
                return Screen.Chart;
            case "ScanAnEligibleExpenseItem":
                return Screen.ScanEligible;
            // In these two cases the returned screen differs from the one the name starts with.
            // The carriers name gives the scan form, and the expense categories name gives the
            // carriers screen.
            case "SmartScanEobCarriersCarrier":
                return Screen.SmartScanEobScanForm;
            case "SmartScanEobExpenseCategoriesCategory":
                return Screen.SmartScanEobCarriers;
        }

        // Unmatched names give Generic. For example, "Profile" returns Generic, and
        // getActivityClass(Generic) returns ScreenActivity rather than ProfileActivity.
        return Screen.Generic;

    }

    /**
     * Resolves a smart scan screen from its name.
     *
     * @param name the name of the screen
     * @return {@link Screen#SmartScanEobSummary}, {@link Screen#SmartScanAreYouSureThisIsAnEob}
     * or {@link Screen#SmartScanMultipleClaims} for a matching name, else {@link Screen#Generic}
     */
    @NonNull
    public static Screen resolveSmartScanScreen(@NonNull final String name) {
        // Callers must pass a non-null name. Unlike the other lookups there is no null check, and
        // a switch on a null String throws NullPointerException.
        switch (name) {
            case "SmartScanEobSummary":
                return Screen.SmartScanEobSummary;

            case "SmartScanAreYouSureThisIsAnEob":
                return Screen.SmartScanAreYouSureThisIsAnEob;

            case "SmartScanMultipleClaims":
                return Screen.SmartScanMultipleClaims;

            // Any other name, including smart scan names handled by screenFromName such as
            // "SmartScanEobCarriersCarrier", returns Generic here.
            default:
                return Screen.Generic;
        }
    }
}
