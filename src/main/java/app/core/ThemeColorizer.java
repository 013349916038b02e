/*
 * Applies the colors of a ColorsBundle, read from the supplied ColorsProvider, to Android and
 * Material views. Each public method returns silently on a null view, then sets plain colors, tint
 * lists or color filters. Colors are fetched from the provider on every use and never stored here.
 * Several methods build ColorStateLists, whose first matching state spec wins, so order inside
 * each array matters. Card styling can run a short ARGB animation between the login background and
 * the action color, but only when the card currently shows the expected start color.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.support.ColorHelper;
import app.theme.ColorsProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.belsavik.mobilebenefits.pyx.R;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.ColorsBundle;

public class ThemeColorizer {

    /**
     * Source of every themed color; the constructor stores it without a null check, so it must be
     * set before any apply method reaches getColors.
     */
    private final ColorsProvider config;

    public ThemeColorizer(ColorsProvider config) {

        this.config = config;
    }

    /**
     * Called afresh for each color read, so a bundle swapped in the provider shows up on the next
     * apply call; one method may call it several times.
     */
    private ColorsBundle getColors() {
        return config.getColors();
    }

    /**
     * The states array is shared by the stroke error color, error icon tint and error text color;
     * the disabled spec comes first because the empty spec matches every state and would otherwise
     * always win.
     */
    private void applyTextInputColors(TextInputLayout inputLayout) {
        Context context = inputLayout.getContext();

        // 1. Stroke Color (Border/Outline)
        inputLayout.setBoxStrokeColor(getColors().getActionButtonText());

        // 2. Stroke error color
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // Disabled
                new int[]{}                               // Default (Enabled)
        };
        // Paired by index with states: a disabled layout gets the resource color, any other state
        // gets the bundle's error text color.
        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.textinputlayout_errortextcolordisabled),
                getColors().getErrorText()
        };
        // A new ColorStateList is built for each setter from the same two arrays, so the three
        // error-related settings always agree.
        inputLayout.setBoxStrokeErrorColor(new ColorStateList(states, colors));

        // 3. Error icon tint
        inputLayout.setErrorIconTintList(new ColorStateList(states, colors));

        // 4. Hint color
        int[][] hintStates = new int[][]{
                new int[]{android.R.attr.state_focused}, // Focused
                new int[]{-android.R.attr.state_focused} // Not Focused
        };
        // Focused hints take the action color, unfocused ones the resource color; the two specs
        // cover every state, so one always matches.
        int[] hintColors = new int[]{
                getColors().getActionButtonText(),
                ContextCompat.getColor(context, R.color.textinputlayout_hinttextcolornotfocused)
        };
        inputLayout.setDefaultHintTextColor(new ColorStateList(hintStates, hintColors));

        // 5. Error text color
        inputLayout.setErrorTextColor(new ColorStateList(states, colors));
    }

    // --- Helper: Animate Background ---
    private static void applyCardBackground(MaterialCardView card, ValueAnimator anim) {
        // ValueAnimator.ofArgb yields Integer values, which is what makes this cast hold.
        int color = (Integer) anim.getAnimatedValue();
        card.setCardBackgroundColor(color);
    }

    // --- Public Methods ---

    public void setPrimaryTextColor(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(getColors().getPrimaryText());
    }

    public void setSecondaryTextColor(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(getColors().getSecondaryText());
    }

    public void tintSwitch(SwitchCompat switchCompat) {
        if (switchCompat == null) return;

        // The thumb is tinted through a wrapped drawable: checked uses the action color, and the
        // empty spec supplies the resource color for every other state.
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getThumbDrawable()),
                new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[0]
                    },
                    new int[]{
                            getColors().getActionButtonText(),
                            ContextCompat.getColor(switchCompat.getContext(), R.color.investmentsautoinvest_switchthumbdisabled)
                    }
            )
        );


        // The checked track uses the action color at alpha 127, roughly half of 255; for example
        // 0xFF3366CC becomes 0x7F3366CC.
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getTrackDrawable()),
                new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[0]
                    },
                    new int[] {
                            ColorUtils.setAlphaComponent(getColors().getActionButtonText(), 127),
                            ContextCompat.getColor(switchCompat.getContext(), R.color.investmentsautoinvest_switchtrackdisabled)
                    }
            )
        );
    }

    public void tintDrawable(Drawable drawable) {
        if (drawable == null) return;
        // SRC_ATOP keeps the drawable's own alpha shape and paints the action color over its
        // opaque pixels.
        drawable.setColorFilter(getColors().getActionButtonText(), PorterDuff.Mode.SRC_ATOP);
    }

    public void setActionTextColor(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(getColors().getActionButtonText());
    }

    public void setActionTextColorAdjusted(TextView textView) {
        if (textView == null) return;
        // The action color is passed through ColorHelper.getDisabledColor with the view's context
        // before use, instead of being applied as is.
        int adjustedColor = ColorHelper.getDisabledColor(textView.getContext(), getColors().getActionButtonText());
        textView.setTextColor(adjustedColor);
    }

    public void setTertiaryTextColor(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(getColors().getTertiaryText());
    }

    public void applyTextInputLayout(TextInputLayout inputLayout) {
        if (inputLayout == null) return;
        applyTextInputColors(inputLayout);
    }

    public void applyWarningInputLayout(TextInputLayout inputLayout) {
        if (inputLayout == null) return;
        // Base input colors are applied first so the warning stroke list set below replaces the
        // plain stroke color.
        applyTextInputColors(inputLayout);
        // Configure Warning End Icon
        int warningOrange = ContextCompat.getColor(inputLayout.getContext(), R.color.warning_orange);
        // Unfocused shows warning orange, focused shows the action color; this list drives the box
        // stroke, while the end icon itself stays plain orange in every state.
        int[][] iconStates = new int[][]{
                new int[]{-android.R.attr.state_focused}, // Unfocused
                new int[]{android.R.attr.state_focused}   // Focused
        };
        int[] iconColors = new int[]{
                warningOrange,
                getColors().getActionButtonText()
        };
        ColorStateList iconColorStateList = new ColorStateList(iconStates, iconColors);

        // A custom end icon mode lets the layout show the alert drawable; the content description
        // gives the icon an accessible label.
        inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        inputLayout.setEndIconDrawable(R.drawable.all_alert);
        inputLayout.setEndIconTintList(ColorStateList.valueOf(warningOrange));
        inputLayout.setBoxStrokeColorStateList(iconColorStateList);
        inputLayout.setEndIconContentDescription(inputLayout.getContext().getString(R.string.smartscansummaryitem_warningcontentdescription));
    }

    public void applyCardHeaderColors(TextView textView) {
        if (textView == null) return;
        textView.setBackgroundColor(getColors().getCardHeaderBackground());
        textView.setTextColor(getColors().getCardHeaderText());
    }

    public void applyTitleBarColors(TextView textView) {
        if (textView == null) return;
        textView.setBackgroundColor(getColors().getTitleBarBackground());
        textView.setTextColor(getColors().getTitleBarText());
    }

    public void applyToolbarColors(Toolbar toolbar) {
        if (toolbar == null) return;
        toolbar.setBackgroundColor(getColors().getTopBarBackground());
        toolbar.setTitleTextColor(getColors().getTopBarText());

        // Toolbars without a navigation icon skip this tint; the icon is tinted in place to match
        // the title text.
        Drawable navIcon = toolbar.getNavigationIcon();
        if (navIcon != null) navIcon.setTint(getColors().getTopBarText());
    }

    public void applyTextActionColor(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(getColors().getActionButtonText());
    }

    public void applyBottomNavColors(BottomNavigationView bottomNav) {
        if (bottomNav == null) return;

        // Checked items get the selected color and every other state falls through to the empty
        // spec; the same list colors both item text and icons.
        ColorStateList states = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                },
                new int[]{
                        getColors().getBottomBarSelectedItem(),
                        getColors().getBottomBarUnselectedItem()
                }
        );

        bottomNav.setItemTextColor(states);
        bottomNav.setItemIconTintList(states);
        bottomNav.setBackgroundColor(getColors().getBottomBarBackground());
    }

    public void applyButtonTextColor(MaterialButton button) {
        if (button == null) return;
        button.setTextColor(getColors().getActionButtonText());
    }

    public void applyRaisedButtonColors(MaterialButton button) {
        if (button == null) return;

        // Disabled colors go through ColorHelper.getDisabledColor, then ColorHelper.selectColor
        // combines them with the enabled values into one list for background and one for text.
        int disabledBackground = ColorHelper.getDisabledColor(button.getContext(), getColors().getRaisedButtonDisabledBackground());
        int enabledBackground = getColors().getRaisedButtonEnabledBackground();
        ColorStateList background = ColorHelper.selectColor(enabledBackground, disabledBackground);

        int disabledText = ColorHelper.getDisabledColor(button.getContext(), getColors().getRaisedButtonDisabledText());
        int enabledText = getColors().getRaisedButtonEnabledText();
        ColorStateList text = ColorHelper.selectColor(enabledText, disabledText);

        ViewCompat.setBackgroundTintList(button, background);
        button.setTextColor(text);
    }

    public void applyCardBackgroundDrawable(View view) {
        if (view == null) return;
        view.setBackground(new ColorDrawable(getColors().getCardBackground()));
    }

    public void applyListBackground(ListView listView) {
        if (listView == null) return;
        listView.setBackgroundColor(getColors().getCardBackground());
    }

    public void applyCardBackgroundColor(MaterialCardView cardView) {
        if (cardView == null) return;
        cardView.setCardBackgroundColor(getColors().getCardBackground());
    }

    public void applyCheckBoxTint(CheckBox checkBox) {
        if (checkBox == null) return;
        // Every state set either has or lacks state_enabled, so one of the two specs always
        // matches without an empty fallback.
        ColorStateList states = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},  // Enabled
                        new int[]{-android.R.attr.state_enabled}  // Disabled
                },
                new int[]{
                        getColors().getActionButtonText(),
                        ContextCompat.getColor(checkBox.getContext(), R.color.disabled_gray)
                }
        );
        checkBox.setButtonTintList(states);
    }

    public void applyCheckBoxErrorText(CheckBox checkBox) {
        if (checkBox == null) return;
        checkBox.setTextColor(getColors().getErrorText());
    }

    public void applyErrorText(TextView view) {
        if (view == null) return;
        view.setTextColor(getColors().getErrorText());
    }

    public void applyFabColors(FloatingActionButton fab) {
        if (fab == null) return;

        // Uses the same raised-button background colors as applyRaisedButtonColors, but a FAB gets
        // no text colors.
        int disabledBackground = ColorHelper.getDisabledColor(fab.getContext(), getColors().getRaisedButtonDisabledBackground());
        int enabledBackground = getColors().getRaisedButtonEnabledBackground();
        ColorStateList backgroundColor = ColorHelper.selectColor(enabledBackground, disabledBackground);

        ViewCompat.setBackgroundTintList(fab, backgroundColor);
    }

    public void applyIconTint(MaterialButton button) {
        if (button == null) return;
        button.setIconTint(ColorStateList.valueOf(getColors().getActionButtonText()));
    }

    public void applyHomeIconTint(ImageView view) {
        if (view == null) return;
        view.setImageTintList(ColorStateList.valueOf(getColors().getHomeScreenActionButton()));
    }

    public void applyImageFilter(AppCompatImageView imageView) {
        if (imageView == null) return;
        imageView.setColorFilter(getColors().getActionButtonText(), PorterDuff.Mode.SRC_ATOP);
    }

    public void applyImageActionFilter(ImageView imageView) {
        if (imageView == null) return;
        // ImageView.setColorFilter(int) applies SRC_ATOP, so this matches applyImageFilter's
        // effect on a plain ImageView.
        imageView.setColorFilter(getColors().getActionButtonText());
    }

    public void applyWarningImageFilter(ImageView imageView) {
        if (imageView == null) return;
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.warning_orange));
    }

    public void applyLoginBackground(View backgroundView) {
        if (backgroundView == null) return;
        backgroundView.setBackgroundColor(getColors().getLoginBackground());
    }

    public void applyLoginNewUserBackground(View newUserView) {
        if (newUserView == null) return;
        newUserView.setBackgroundColor(getColors().getLoginNewUserBackground());
    }

    public void applyLoginNewUserText(MaterialButton button) {
        if (button == null) return;
        button.setTextColor(getColors().getLoginNewUserText());
    }

    public void applyMenuIconTint(Menu menu) {
        if (menu == null) return;
        // Every item with an icon is tinted with the bottom bar's selected color; items without
        // icons are skipped.
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.setTint(getColors().getBottomBarSelectedItem());
            }
        }
    }

    public void applyStateTextColor(TextView textView, boolean isActive) {
        if (textView == null) return;
        // Active text uses the action color and inactive text the primary color.
        int color = isActive
                ? getColors().getActionButtonText()
                : getColors().getPrimaryText();
        textView.setTextColor(color);
    }

    // --- Card Style Animations ---

    public void applyCardStyle(MaterialCardView card) {
        if (card == null) return;
        // Passing false runs the return animation, from the action color back to the login
        // background.
        animateCardBackground(card, false);
    }

    public void animateCardBackground(MaterialCardView card, boolean animate) {
        if (card == null) return;

        // The animate flag swaps direction: true goes from login background to action color, false
        // from action color to login background.
        int startColor = animate
                ? getColors().getLoginBackground()
                : getColors().getActionButtonText();

        int endColor = animate
                ? getColors().getActionButtonText()
                : getColors().getLoginBackground();

        // Only the default color of the card's background list is compared with startColor.
        int currentColor = card.getCardBackgroundColor().getDefaultColor();

        // The card must already show startColor, so a card midway through an animation or already
        // at endColor is left untouched; for example, a second call with true after the first
        // finishes sees the action color and returns.
        if (currentColor != startColor) return;

        // The Z shift is set at once, not animated: with elevation 8, true gives translationZ 4
        // and false gives about -2.64.
        float drift = animate
                ? card.getElevation() * 0.5f
                : card.getElevation() * -0.33f;

        card.setTranslationZ(drift);

        // The animator is not kept, so nothing here can cancel it; each frame pushes the
        // interpolated ARGB value to the card through applyCardBackground for 300 ms.
        ValueAnimator colorAnimation = ValueAnimator.ofArgb(startColor, endColor);
        colorAnimation.setDuration(300);
        colorAnimation.addUpdateListener(animator -> applyCardBackground(card, animator));
        colorAnimation.start();
    }
}
