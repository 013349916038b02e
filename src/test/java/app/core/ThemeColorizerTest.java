/*
 * Checks that ThemeColorizer paints views with the colours of the saved startup bundle, falling
 * back to ColorsBundle defaults. Before each test the setup builds MainActivity, takes that
 * activity's colorizer, records the action text colour it paints before any bundle is saved, and
 * then saves a bundle that sets five colours. The tests compare view properties and colour state
 * lists with the bundle's getters. Where a colour shows only in drawn output, drawnColor renders
 * the drawable into a bitmap and reads its centre pixel, and assertNear allows the small shifts
 * that shaded images add.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.belsavik.mobilebenefits.activity.MainActivity;
import com.belsavik.mobilebenefits.pyx.R;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.ColorsBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.StartupBundle;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppTest;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which drawnColor and assertNear
 * read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ThemeColorizerTest extends AppTest {
    /**
     * Each state set is passed to getColorForState. A negative attribute means the state is
     * absent, so DISABLED matches "not enabled" entries, and FOCUSED and CHECKED also carry
     * enabled so they don't fall into those entries.
     */
    private static final int[] ENABLED = {android.R.attr.state_enabled};
    private static final int[] DISABLED = {-android.R.attr.state_enabled};
    private static final int[] FOCUSED = {android.R.attr.state_focused, android.R.attr.state_enabled};
    private static final int[] CHECKED = {android.R.attr.state_checked, android.R.attr.state_enabled};

    private MainActivity activity;
    private ThemeColorizer colorizer;
    private ColorsBundle colors;
    /**
     * The action text colour painted while no bundle was saved, which the first test compares with
     * the defaults.
     */
    private int paintedBeforeSaving;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's own colorizer, so the colours come from the same context the screens use.
        colorizer = activity.colorManager;
        TextView unsaved = new TextView(activity);
        colorizer.setActionTextColor(unsaved);
        paintedBeforeSaving = unsaved.getCurrentTextColor();
        // The colours of a saved startup bundle; the defaults fill what it leaves out.
        StartupBundle saved = new Moshi.Builder().build().adapter(StartupBundle.class).fromJson("{\"colorsBundle\": {"
                + "\"actionButtonText\": -16744320, \"primaryText\": -16777216, \"errorText\": -65536,"
                + " \"raisedButtonDisabledBackground\": -8355712, \"loginBackground\": -657931}}");
        // The save happens after the colorizer exists. The colours still change, so the colorizer
        // reads the saved bundle when it paints, not when it is built.
        AppPreferences.getInstance(activity).saveStartupBundle(saved);
        // Getters for fields the JSON leaves out give the ColorsBundle defaults, so tests can
        // compare every role with this object.
        colors = saved.colorsBundle;
    }

    /**
     * Resolves a colour resource for the activity, for roles that come from resources instead of
     * the bundle.
     */
    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    @Test
    public void theDefaultsApplyUntilABundleWithColoursIsSaved() {
        assertEquals(new ColorsBundle().getActionButtonText(), paintedBeforeSaving);
        TextView text = new TextView(activity);
        colorizer.setActionTextColor(text);
        // 0xFF008080 is the saved actionButtonText value -16744320 written in hex.
        assertEquals(0xFF008080, text.getCurrentTextColor());

        // A StartupBundle without a colors bundle brings back the defaults, not the colours saved
        // before it.
        AppPreferences.getInstance(activity).saveStartupBundle(new StartupBundle());
        colorizer.setActionTextColor(text);
        assertEquals(new ColorsBundle().getActionButtonText(), text.getCurrentTextColor());
    }

    @Test
    public void textTakesItsRoleColour() {
        TextView text = new TextView(activity);
        colorizer.setPrimaryTextColor(text);
        assertEquals(colors.getPrimaryText(), text.getCurrentTextColor());
        colorizer.setSecondaryTextColor(text);
        assertEquals(colors.getSecondaryText(), text.getCurrentTextColor());
        colorizer.setTertiaryTextColor(text);
        assertEquals(colors.getTertiaryText(), text.getCurrentTextColor());
        colorizer.applyErrorText(text);
        assertEquals(colors.getErrorText(), text.getCurrentTextColor());
        // true picks the action colour and false the primary text colour.
        colorizer.applyStateTextColor(text, true);
        assertEquals(colors.getActionButtonText(), text.getCurrentTextColor());
        colorizer.applyStateTextColor(text, false);
        assertEquals(colors.getPrimaryText(), text.getCurrentTextColor());
        // The title bar sets both the text colour and a plain ColorDrawable background.
        colorizer.applyTitleBarColors(text);
        assertEquals(colors.getTitleBarText(), text.getCurrentTextColor());
        assertEquals(colors.getTitleBarBackground(), ((ColorDrawable) text.getBackground()).getColor());
        colorizer.applyCardHeaderColors(text);
        assertEquals(colors.getCardHeaderText(), text.getCurrentTextColor());
        colorizer.setActionTextColorAdjusted(text);
        // The adjusted colour keeps the action colour's RGB but lowers its alpha; masking with
        // 0xFFFFFF compares only the RGB bits.
        assertTrue(Color.alpha(text.getCurrentTextColor()) < 255);
        assertEquals(colors.getActionButtonText() & 0xFFFFFF, text.getCurrentTextColor() & 0xFFFFFF);
        // A null view is accepted without an exception.
        colorizer.setPrimaryTextColor(null);
    }

    @Test
    public void inputsShowErrorsHintsAndWarnings() throws Exception {
        TextInputLayout input = new TextInputLayout(activity);
        colorizer.applyTextInputLayout(input);
        // The focused stroke uses the action colour. The error stroke uses the error colour when
        // enabled and a resource colour when disabled.
        assertEquals(colors.getActionButtonText(), input.getBoxStrokeColor());
        assertEquals(colors.getErrorText(), input.getBoxStrokeErrorColor().getColorForState(ENABLED, 0));
        assertEquals(color(R.color.textinputlayout_errortextcolordisabled),
                input.getBoxStrokeErrorColor().getColorForState(DISABLED, 0));
        assertEquals(colors.getActionButtonText(), input.getDefaultHintTextColor().getColorForState(FOCUSED, 0));
        assertEquals(color(R.color.textinputlayout_hinttextcolornotfocused),
                input.getDefaultHintTextColor().getColorForState(ENABLED, 0));

        // The warning layout adds a custom end icon described as "Warning" and turns the unfocused
        // stroke orange, leaving the focused and error strokes as they were.
        colorizer.applyWarningInputLayout(input);
        assertEquals(TextInputLayout.END_ICON_CUSTOM, input.getEndIconMode());
        assertEquals("Warning", input.getEndIconContentDescription().toString());
        // The unfocused stroke, which TextInputLayout keeps to itself.
        Field unfocusedStroke = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
        unfocusedStroke.setAccessible(true);
        assertEquals(color(R.color.warning_orange), unfocusedStroke.get(input));
        assertEquals(colors.getActionButtonText(), input.getBoxStrokeColor());
        assertEquals(colors.getErrorText(), input.getBoxStrokeErrorColor().getDefaultColor());
    }

    /** The colour that a drawable shows at its centre in a state. */
    private static int drawnColor(Drawable drawable, int... state) {
        // A 48×48 ARGB bitmap. The state is set before drawing so that state-dependent tints
        // resolve for it, and the centre pixel (24, 24) keeps clear of the edges. With no states
        // given, an empty state is drawn.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.setState(state);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }

    /** Colours drawn through an image's own shading stay within a few steps of the tint. */
    private static void assertNear(int expected, int actual) {
        // Compares the four 8-bit channels (shifts 0, 8, 16 and 24) separately and allows up to 8
        // steps each. For example, 0xFF008080 against 0xFF047C80 passes, with differences 0, 4, 4
        // and 0.
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >>> shift & 0xFF) - (actual >>> shift & 0xFF)) <= 8);
        }
    }

    @Test
    public void controlsAreTintedByState() {
        SwitchCompat toggle = new SwitchCompat(activity);
        colorizer.tintSwitch(toggle);
        // The checked thumb shows the action colour, and an unchecked enabled thumb shows a
        // resource colour.
        assertNear(colors.getActionButtonText(), drawnColor(toggle.getThumbDrawable(), CHECKED));
        assertNear(color(R.color.investmentsautoinvest_switchthumbdisabled), drawnColor(toggle.getThumbDrawable(), ENABLED));
        // Masking with 0x7FFFFFFF clears the top alpha bit. For 0xFF008080 this gives 0x7F008080,
        // so the checked track is the action colour at about half opacity.
        assertNear(colors.getActionButtonText() & 0x7FFFFFFF, drawnColor(toggle.getTrackDrawable(), CHECKED));
        assertNear(color(R.color.investmentsautoinvest_switchtrackdisabled), drawnColor(toggle.getTrackDrawable(), ENABLED));

        CheckBox checkBox = new CheckBox(activity);
        colorizer.applyCheckBoxTint(checkBox);
        // The checkbox tint list gives the action colour when enabled and disabled_gray when
        // disabled.
        assertEquals(colors.getActionButtonText(), checkBox.getButtonTintList().getColorForState(ENABLED, 0));
        assertEquals(color(R.color.disabled_gray), checkBox.getButtonTintList().getColorForState(DISABLED, 0));
        colorizer.applyCheckBoxErrorText(checkBox);
        assertEquals(colors.getErrorText(), checkBox.getCurrentTextColor());

        MaterialButton button = new MaterialButton(activity);
        colorizer.applyRaisedButtonColors(button);
        ColorStateList background = ViewCompat.getBackgroundTintList(button);
        assertEquals(colors.getRaisedButtonEnabledBackground(), background.getColorForState(ENABLED, 0));
        // The disabled background keeps the RGB of raisedButtonDisabledBackground with lowered
        // alpha. It is kept so the FAB check can compare against the same colour.
        int disabledBackground = background.getColorForState(DISABLED, 0);
        assertEquals(colors.getRaisedButtonDisabledBackground() & 0xFFFFFF, disabledBackground & 0xFFFFFF);
        assertTrue(Color.alpha(disabledBackground) < 255);
        assertEquals(colors.getRaisedButtonEnabledText(), button.getTextColors().getColorForState(ENABLED, 0));
        // The disabled text colour is only required to differ from the enabled one.
        assertNotEquals(colors.getRaisedButtonEnabledText(), button.getTextColors().getColorForState(DISABLED, 0));
        colorizer.applyButtonTextColor(button);
        assertEquals(colors.getActionButtonText(), button.getCurrentTextColor());
        colorizer.applyIconTint(button);
        assertEquals(colors.getActionButtonText(), button.getIconTint().getDefaultColor());
        colorizer.applyLoginNewUserText(button);
        assertEquals(colors.getLoginNewUserText(), button.getCurrentTextColor());

        FloatingActionButton fab = new FloatingActionButton(activity);
        colorizer.applyFabColors(fab);
        assertEquals(colors.getRaisedButtonEnabledBackground(), ViewCompat.getBackgroundTintList(fab).getColorForState(ENABLED, 0));
        assertEquals(disabledBackground, ViewCompat.getBackgroundTintList(fab).getColorForState(DISABLED, 0));
    }

    @Test
    public void barsMenusListsImagesAndBackgroundsTakeTheirColours() {
        Toolbar toolbar = new Toolbar(activity);
        // A white icon, so the drawn pixel shows exactly the tint that was applied.
        toolbar.setNavigationIcon(new ColorDrawable(Color.WHITE));
        colorizer.applyToolbarColors(toolbar);
        assertEquals(colors.getTopBarBackground(), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(colors.getTopBarText(), drawnColor(toolbar.getNavigationIcon()));

        BottomNavigationView bottomNav = new BottomNavigationView(activity);
        bottomNav.getMenu().add("Home").setIcon(new ColorDrawable(Color.WHITE));
        colorizer.applyBottomNavColors(bottomNav);
        // The selected item matches the checked state, and unselected items match enabled alone.
        assertEquals(colors.getBottomBarSelectedItem(), bottomNav.getItemIconTintList().getColorForState(CHECKED, 0));
        assertEquals(colors.getBottomBarUnselectedItem(), bottomNav.getItemTextColor().getColorForState(ENABLED, 0));
        assertEquals(colors.getBottomBarBackground(), ((ColorDrawable) bottomNav.getBackground()).getColor());

        Menu menu = bottomNav.getMenu();
        // An item without an icon is added, so applyMenuIconTint has to cope with a null icon
        // while still tinting item 0's icon.
        menu.add("Text only");
        colorizer.applyMenuIconTint(menu);
        assertEquals(colors.getBottomBarSelectedItem(), drawnColor(menu.getItem(0).getIcon()));

        ListView list = new ListView(activity);
        // Each background call replaces the background with a ColorDrawable, so only the latest
        // call's colour shows.
        colorizer.applyListBackground(list);
        assertEquals(colors.getCardBackground(), ((ColorDrawable) list.getBackground()).getColor());
        colorizer.applyCardBackgroundDrawable(list);
        assertEquals(colors.getCardBackground(), ((ColorDrawable) list.getBackground()).getColor());
        colorizer.applyLoginBackground(list);
        assertEquals(colors.getLoginBackground(), ((ColorDrawable) list.getBackground()).getColor());
        colorizer.applyLoginNewUserBackground(list);
        assertEquals(colors.getLoginNewUserBackground(), ((ColorDrawable) list.getBackground()).getColor());

        Drawable drawable = new ColorDrawable(Color.WHITE);
        // The tint is applied to the given drawable itself, which is why drawing that same object
        // shows it.
        colorizer.tintDrawable(drawable);
        assertEquals(colors.getActionButtonText(), drawnColor(drawable));
        AppCompatImageView image = new AppCompatImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.WHITE));
        colorizer.applyImageFilter(image);
        assertEquals(colors.getActionButtonText(), drawnColor(image.getDrawable()));
        // The warning filter replaces the action filter, and applyImageActionFilter brings the
        // action colour back.
        colorizer.applyWarningImageFilter(image);
        assertEquals(color(R.color.warning_orange), drawnColor(image.getDrawable()));
        colorizer.applyImageActionFilter(image);
        assertEquals(colors.getActionButtonText(), drawnColor(image.getDrawable()));
        ImageView home = new ImageView(activity);
        // The home icon is tinted through its image tint list, not a colour filter.
        colorizer.applyHomeIconTint(home);
        assertEquals(colors.getHomeScreenActionButton(), home.getImageTintList().getDefaultColor());
    }

    @Test
    public void cardsTakeTheirBackgroundAndFadeBetweenLoginAndAction() {
        MaterialCardView card = new MaterialCardView(activity);
        colorizer.applyCardBackgroundColor(card);
        assertEquals(colors.getCardBackground(), card.getCardBackgroundColor().getDefaultColor());

        // Only a card that shows the start colour fades.
        colorizer.animateCardBackground(card, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(colors.getCardBackground(), card.getCardBackgroundColor().getDefaultColor());

        // The login background is the start colour this fade needs. The elevation is set so the
        // change to translationZ shows.
        card.setCardBackgroundColor(colors.getLoginBackground());
        card.setCardElevation(8);
        colorizer.animateCardBackground(card, true);
        // translationZ is 4 as soon as the call returns, before any frame has run.
        assertEquals(4f, card.getTranslationZ(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // After 400 ms the fade has reached the action colour, so it must finish within that time.
        assertEquals(colors.getActionButtonText(), card.getCardBackgroundColor().getDefaultColor());

        // applyCardStyle fades the card back to the login background.
        colorizer.applyCardStyle(card);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(colors.getLoginBackground(), card.getCardBackgroundColor().getDefaultColor());
    }
}
