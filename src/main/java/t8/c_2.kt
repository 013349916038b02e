package t8

public class c_2 public constructor(start: Int, endInclusive: Int) :
  t8.a_2(start, endInclusive, 1) {

  override fun isEmpty(): Boolean {
    return a() > i()
  }

  override fun equals(other: Any?): Boolean {
    if (other is t8.c_2) {
      // Any two empty ranges are equal whatever their bounds, so hashCode returns -1 for every
      // empty range.
      return isEmpty() && other.isEmpty() || a() == other.a() && i() == other.i()
    }
    return false
  }

  override fun hashCode(): Int {
    return if (isEmpty())
      -1
    else
      31 * a() + i()
  }

  override fun toString(): String = "${a()}..${i()}"

  // Whether value lies within the range
  public fun y(value: Int): Boolean = value in a()..i()

  // Upper bound, boxed
  public fun C(): Int? = i()

  // Lower bound, boxed
  public fun D(): Int? = a()

  companion object a_2 {
    // (1, 0) is empty because 1 > 0.
    private val g = t8.c_2(1, 0)

    // The shared empty range
    fun a(): c_2 = g
  }
}
