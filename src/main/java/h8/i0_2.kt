package h8

/** An iterator over ints: next() hands on the value that c() gives. */
public abstract class i0_2 : Iterator<Int> {
  final override fun next(): Int = c()

  // next value, unboxed
  public abstract fun c(): Int
}
