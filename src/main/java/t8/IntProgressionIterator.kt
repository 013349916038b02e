package t8

internal class IntProgressionIterator internal constructor(
  first: Int,
  last: Int,
  step: Int
) : IntIterator() {
  private val finalElement: Int
  private val step: Int
  private var next: Int
  private var hasNext: Boolean

  init {
    if (step > 0) {
      hasNext = first <= last
    } else {
      hasNext = first >= last
    }

    this.finalElement = last
    this.step = step
    next = if (!hasNext) {
      last
    } else {
      first
    }
  }

  public override fun nextInt(): Int {
    val value: Int = next
    // Stopping on value == finalElement keeps next from overflowing near Int.MAX_VALUE; last must
    // be first plus whole steps.
    if (value == finalElement) {
      if (!hasNext) {
        throw NoSuchElementException()
      }
      hasNext = false
    } else {
      next += step
    }
    return value
  }

  public override fun hasNext(): Boolean {
    return hasNext
  }
}
