package app.preconditions;

import util.ErrorHelper;

/** Utils for powers of two. */
public final class PowerOfTwoUtil {

  /** there is no higher power of two int */
  private static final int HIGHEST_POWER_OF_2 = Integer.MAX_VALUE / 2 + 1;

  /**
   * @param value
   *        for which to round to the next power of two. Given value has to be in the range of [0,
   *        {@link #HIGHEST_POWER_OF_2}].
   *
   * @return the smallest power of two that is greater than or equal to the value
   */
  public static int roundToPowerOfTwo(int value)
  {
    // HIGHEST_POWER_OF_2 is 2^30. Any larger value would need 2^31, which does not fit in an int.
    if (value > HIGHEST_POWER_OF_2)
    {
      throw new IllegalArgumentException(ErrorHelper.formatMessage(value, "There is no larger power of 2 int for value:",
              " since it exceeds 2^31."));
    }
    if (value < 0)
    {
      throw new IllegalArgumentException(ErrorHelper.formatMessage(value, "Given value:", ". Expecting value >= 0."));
    }

    // For 5, the value 4 has 29 leading zeros, giving 1 << 3 = 8. For 0, -1 has no leading zeros
    // and a shift of 32 wraps to 0, so 0 yields 1.
    int leadingZeros = Integer.numberOfLeadingZeros(value - 1);
    return 1 << (32 - leadingZeros);
  }

}
