/*
 * Checks the range helpers in t8 (RangesKt, IntRange, IntProgression) as Java sees them. until
 * excludes its end and downTo includes it, a progression ends on its last whole step, and ranges
 * compare, hash, report bounds and coerce as the assertions spell out. The values helper drains
 * any Iterable into a list, so a whole iteration can be compared at once.
 */
package t8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static t8.RangesKt.coerceIn;
import static t8.RangesKt.downTo;
import static t8.RangesKt.maxOf;
import static t8.RangesKt.minOf;
import static t8.RangesKt.until;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RangesTest {
    private static List<Integer> values(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        progression.forEach(values::add);
        return values;
    }

    @Test
    public void untilAndDownToIterateLikeKotlin() {
        assertEquals(List.of(3, 4, 5), values(until(3, 6)));
        assertEquals("3..5", until(3, 6).toString());
        assertTrue(until(3, 3).isEmpty());
        // An end of Integer.MIN_VALUE is expected to give an empty range rather than one that
        // wraps.
        assertTrue(until(0, Integer.MIN_VALUE).isEmpty());
        // Next to the top of int, iteration must yield MAX_VALUE - 1 once and stop without
        // overflowing.
        assertEquals(List.of(Integer.MAX_VALUE - 1), values(until(Integer.MAX_VALUE - 1, Integer.MAX_VALUE)));

        assertEquals(List.of(5, 4, 3), values(downTo(5, 3)));
        assertEquals(List.of(), values(downTo(3, 5)));
        assertTrue(downTo(3, 5).isEmpty());
        assertFalse(downTo(3, 3).isEmpty());
        // Likewise, downTo reaching Integer.MIN_VALUE yields both values and stops.
        assertEquals(List.of(Integer.MIN_VALUE + 1, Integer.MIN_VALUE), values(downTo(Integer.MIN_VALUE + 1, Integer.MIN_VALUE)));
    }

    @Test
    public void aProgressionStopsOnItsLastWholeStep() {
        IntProgression byFour = IntProgression.Companion.fromClosedRange(10, 1, -4);
        assertEquals(10, byFour.getFirst());
        // From 10 stepping by -4 towards 1, the elements are 10, 6, 2; the next step, -2, would
        // pass 1, so the last is 2, not 1.
        assertEquals(2, byFour.getLast());
        assertEquals(List.of(10, 6, 2), values(byFour));
        // With a step of MAX_VALUE over the whole int range: MIN_VALUE + MAX_VALUE = -1, then -1 +
        // MAX_VALUE = MAX_VALUE - 1, and one more step would pass the end.
        assertEquals(List.of(Integer.MIN_VALUE, -1, Integer.MAX_VALUE - 1),
                values(IntProgression.Companion.fromClosedRange(Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE)));
    }

    @Test
    public void rangesCompareHashContainAndGiveTheirBounds() {
        IntRange range = new IntRange(2, 4);
        // until(2, 5) is the closed range 2..4, so it equals IntRange(2, 4) and has the same hash.
        assertEquals(range, until(2, 5));
        assertEquals(range.hashCode(), until(2, 5).hashCode());
        assertNotEquals(range, new IntRange(2, 5));
        // A range whose start is above its end is empty, equals EMPTY, and hashes to -1.
        assertEquals(new IntRange(5, 1), IntRange.Companion.getEMPTY());
        assertEquals(-1, new IntRange(5, 1).hashCode());
        assertTrue(range.contains(2) && range.contains(4));
        assertFalse(range.contains(1) || range.contains(5));
        assertEquals(Integer.valueOf(2), range.getStart());
        assertEquals(Integer.valueOf(4), range.getEndInclusive());
    }

    @Test
    public void coerceMinAndMax() {
        assertEquals(5, coerceIn(9, 1, 5));
        assertEquals(1, coerceIn(-3, 1, 5));
        assertEquals(3, coerceIn(3, 1, 5));
        try {
            coerceIn(3, 5, 1);
            throw new AssertionError("IllegalArgumentException expected");
        } catch (IllegalArgumentException expected) {
            assertEquals("Cannot coerce value to an empty range: maximum 1 is less than minimum 5.", expected.getMessage());
        }
        assertEquals(2, minOf(2, 7));
        assertEquals(7, maxOf(2, 7));
    }
}
