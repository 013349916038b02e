/*
 * Builds descending progressions and half-open ranges over IntProgression and IntRange, clamps an
 * int into closed bounds, and picks the smaller or larger of two ints.
 */
package t8

public infix fun Int.downTo(to: Int): IntProgression {
  // Step -1 runs from this down to the bound: 5 downTo 2 yields 5, 4, 3, 2, while 2 downTo 5 is
  // empty.
  return IntProgression.fromClosedRange(
    this,
    to,
    -1
  )
}

public infix fun Int.until(to: Int): IntRange {
  // to - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range; for example, 3
  // until 6 covers 3..5.
  if (to <= Int.MIN_VALUE) {
    return IntRange.EMPTY
  }
  return IntRange(
    this,
    to - 1
  )
}

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
  if (minimumValue > maximumValue) throw java.lang.IllegalArgumentException(
    "Cannot coerce value to an empty range: maximum " + maximumValue +
        " is less than minimum " + minimumValue + "."
  )
  // Equal bounds give that bound, so 7.coerceIn(3, 3) is 3.
  return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
}

public fun minOf(a: Int, b: Int): Int {
  return if (a < b) a else b
}

public fun maxOf(a: Int, b: Int): Int {
  return if (a > b) a else b
}
