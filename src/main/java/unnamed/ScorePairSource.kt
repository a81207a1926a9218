package unnamed

/** Reads a value in [0.0, 1.0] from [primary], falling back to [fallback], and refreshes both. */
class ScorePairSource(val primary: MetricProvider, val fallback: MetricProvider) {

  /** First value of [primary], then [fallback], that lies in [0.0, 1.0]; 1.0 when neither does. */
  fun resolve(): Double {
    val number = primary.currentValue()
    if (number != null) {
      val doubleValue = number.toDouble()
      // NaN fails both comparisons, so it falls through just like an out-of-range value.
      if (0.0 <= doubleValue && doubleValue <= 1.0) {
        return doubleValue
      }
    }
    val number1 = fallback.currentValue()
    if (number1 != null) {
      val doubleValue = number1.toDouble()
      if (0.0 <= doubleValue && doubleValue <= 1.0) {
        return doubleValue
      }
    }
    // Neither source gave a usable value.
    return 1.0
  }

  /** Refreshes [primary], then [fallback]. */
  suspend fun refreshBoth() {
    // fallback refreshes only after primary's refresh returns. If primary throws, fallback is not
    // refreshed.
    primary.refresh()
    fallback.refresh()
  }
}
