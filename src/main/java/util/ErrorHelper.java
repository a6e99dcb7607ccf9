package util;

/**
 * Builds the messages of the exceptions that the callers throw.
 */
public final class ErrorHelper {
  private ErrorHelper() {
  }

  /** The value set between a prefix and a suffix, e.g. "Given value:" + -1 + ". Expecting value >= 0.". */
  public static String formatMessage(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
