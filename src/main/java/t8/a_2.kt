package t8

import h8.i0_2

/**
 * Ints from a first value towards a bound in steps of step. The last value is the bound itself
 * only when the bound lies whole steps from the first value; otherwise it is the value before the
 * bound. A positive step runs upwards and a negative one downwards.
 */
public open class a_2 internal constructor(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
  // first value
  private val g: Int = start
  // last value reached in whole steps
  private val h: Int = lastReached(start, endInclusive, step)
  // step
  private val j: Int = step

  // First value
  public fun a(): Int = g

  // Last value
  public fun i(): Int = h

  public open fun isEmpty(): Boolean = if (j > 0) g > h else g < h

  override fun iterator(): i0_2 = b_2(g, h, j)

  companion object f {
    fun a(rangeStart: Int, rangeEnd: Int, step: Int): a_2 = a_2(rangeStart, rangeEnd, step)

    // Works in Long, so spans wider than Int.MAX_VALUE stay exact.
    private fun lastReached(start: Int, end: Int, step: Int): Int {
      if (if (step > 0) start >= end else start <= end) return end
      val span = end.toLong() - start
      return (end - span % step).toInt()
    }
  }
}
