@file:JvmName("f_2")

package t8

public infix fun Int.d(to: Int): t8.a_2 {
  return t8.a_2.f.a(
    this,
    to,
    -1
  )
}

public infix fun Int.e(to: Int): t8.c_2 {
  // to - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range; for example, 3 e
  // 6 covers 3..5.
  if (to <= Int.Companion.MIN_VALUE) {
    return t8.c_2.a_2.a()
  }
  return t8.c_2(
    this,
    to - 1
  )
}

public fun Int.c(minimumValue: Int, maximumValue: Int): Int {
  if (minimumValue > maximumValue) throw java.lang.IllegalArgumentException(
    "Cannot coerce value to an empty range: maximum " + maximumValue +
        " is less than minimum " + minimumValue + "."
  )
  return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
}

public fun b(a: Int, b: Int): Int {
  return if (a < b) a else b
}

public fun a(a: Int, b: Int): Int {
  return if (a > b) a else b
}
