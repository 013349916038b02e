/*
 * Checks that PreferencesMigrator.migrate copies all six typed value kinds from one
 * SharedPreferences file into another, overwrites a clashing key, and keeps keys that only the
 * target has.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesMigratorTest {
    @Test
    public void everyTypedValueIsCopiedOverAndOtherKeysStay() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences from = context.getSharedPreferences("from", 0);
        SharedPreferences to = context.getSharedPreferences("to", 0);
        from.edit().putBoolean("b", true).putFloat("f", 1.5f).putInt("i", 7).putLong("l", 1L << 40)
                .putString("s", "new").putStringSet("set", new HashSet<>(Arrays.asList("x", "y"))).commit();
        to.edit().putString("s", "old").putString("kept", "yes").commit();

        PreferencesMigrator.migrate(from, to);

        // The expected map is the source contents plus the untouched "kept" key, so "s" must read
        // "new": the source value wins the clash.
        Map<String, Object> expected = new HashMap<>(from.getAll());
        expected.put("kept", "yes");
        assertEquals(expected, to.getAll());
    }
}
