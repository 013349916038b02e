package t8

import h8.i0_2

internal class b_2 internal constructor(
  first: Int,
  last: Int,
  step: Int
) : i0_2() {
  // last element
  private val c: Int
  // step
  private val f: Int
  // next value to return
  private var e: Int
  // whether values remain
  private var d: Boolean

  init {
    if (step > 0) {
      d = first <= last
    } else {
      d = first >= last
    }

    this.c = last
    this.f = step
    e = if (!d) {
      last
    } else {
      first
    }
  }

  public override fun c(): Int {
    val value: Int = e
    // Stopping on value == c keeps e from overflowing near Int.MAX_VALUE; last must be first plus
    // whole steps.
    if (value == c) {
      if (!d) {
        throw NoSuchElementException()
      }
      d = false
    } else {
      e += f
    }
    return value
  }

  public override fun hasNext(): Boolean {
    return d
  }
}
