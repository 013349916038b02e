package t8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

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
        assertEquals(List.of(3, 4, 5), values(f_2.e(3, 6)));
        assertEquals("3..5", f_2.e(3, 6).toString());
        assertTrue(f_2.e(3, 3).isEmpty());
        assertTrue(f_2.e(0, Integer.MIN_VALUE).isEmpty());
        assertEquals(List.of(Integer.MAX_VALUE - 1), values(f_2.e(Integer.MAX_VALUE - 1, Integer.MAX_VALUE)));

        assertEquals(List.of(5, 4, 3), values(f_2.d(5, 3)));
        assertEquals(List.of(), values(f_2.d(3, 5)));
        assertTrue(f_2.d(3, 5).isEmpty());
        assertFalse(f_2.d(3, 3).isEmpty());
        assertEquals(List.of(Integer.MIN_VALUE + 1, Integer.MIN_VALUE), values(f_2.d(Integer.MIN_VALUE + 1, Integer.MIN_VALUE)));
    }

    @Test
    public void aProgressionStopsOnItsLastWholeStep() {
        a_2 byFour = a_2.f.a(10, 1, -4);
        assertEquals(10, byFour.a());
        assertEquals(2, byFour.i());
        assertEquals(List.of(10, 6, 2), values(byFour));
        assertEquals(List.of(Integer.MIN_VALUE, -1, Integer.MAX_VALUE - 1), values(a_2.f.a(Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE)));
    }

    @Test
    public void rangesCompareHashContainAndGiveTheirBounds() {
        c_2 range = new c_2(2, 4);
        assertEquals(range, f_2.e(2, 5));
        assertEquals(range.hashCode(), f_2.e(2, 5).hashCode());
        assertNotEquals(range, new c_2(2, 5));
        assertEquals(new c_2(5, 1), c_2.a_2.a());
        assertEquals(-1, new c_2(5, 1).hashCode());
        assertTrue(range.y(2) && range.y(4));
        assertFalse(range.y(1) || range.y(5));
        assertEquals(Integer.valueOf(2), range.D());
        assertEquals(Integer.valueOf(4), range.C());
    }

    @Test
    public void coerceMinAndMax() {
        assertEquals(5, f_2.c(9, 1, 5));
        assertEquals(1, f_2.c(-3, 1, 5));
        assertEquals(3, f_2.c(3, 1, 5));
        try {
            f_2.c(3, 5, 1);
            throw new AssertionError("IllegalArgumentException expected");
        } catch (IllegalArgumentException expected) {
            assertEquals("Cannot coerce value to an empty range: maximum 1 is less than minimum 5.", expected.getMessage());
        }
        assertEquals(2, f_2.b(2, 7));
        assertEquals(7, f_2.a(2, 7));
    }
}
