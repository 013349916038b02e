package t8

/**
 * Ints from a first value towards a bound in steps of step. The last value is the bound itself
 * only when the bound lies whole steps from the first value; otherwise it is the value before the
 * bound. A positive step runs upwards and a negative one downwards.
 */
public open class IntProgression internal constructor(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
  public val first: Int = start
  // The last value reached in whole steps
  public val last: Int = lastReached(start, endInclusive, step)
  private val step: Int = step

  public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

  override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

  companion object {
    fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression =
      IntProgression(rangeStart, rangeEnd, step)

    // Works in Long, so spans wider than Int.MAX_VALUE stay exact.
    private fun lastReached(start: Int, end: Int, step: Int): Int {
      if (if (step > 0) start >= end else start <= end) return end
      val span = end.toLong() - start
      return (end - span % step).toInt()
    }
  }
}
