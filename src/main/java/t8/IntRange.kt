/*
 * A closed Int range with step 1, built on IntProgression; equality and hashing treat all empty
 * ranges as one.
 */
package t8

public class IntRange public constructor(start: Int, endInclusive: Int) :
  IntProgression(start, endInclusive, 1) {

  override fun isEmpty(): Boolean {
    return first > last
  }

  override fun equals(other: Any?): Boolean {
    if (other is IntRange) {
      // IntRange(1, 0) equals IntRange(5, 2) because both have first above last.
      return isEmpty() && other.isEmpty() || first == other.first && last == other.last
    }
    return false
  }

  override fun hashCode(): Int {
    // Every empty range gives -1, matching equals.
    return if (isEmpty())
      -1
    else
      31 * first + last
  }

  override fun toString(): String = "$first..$last"

  public fun contains(value: Int): Boolean = value in first..last

  // Upper bound, boxed
  public val endInclusive: Int? get() = last

  // Lower bound, boxed
  public val start: Int? get() = first

  companion object {
    // The shared empty range: (1, 0) is empty because 1 > 0.
    val EMPTY: IntRange = IntRange(1, 0)
  }
}
