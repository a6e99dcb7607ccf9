/*
 * Holds two immutable booleans with value semantics: equals, hashCode and toString each read both
 * fields, so two instances with the same pair of flags compare equal and hash alike.
 */
package app.discussion;

/**
 * Flags for the discussion composer: whether posting is enabled and whether
 * the captcha is enabled.
 */
public final class DiscussionConfig {
  public final boolean isPostingEnabled;
  public final boolean isCaptchaEnabled;

  public DiscussionConfig(boolean isPostingEnabled, boolean isCaptchaEnabled) {
    this.isPostingEnabled = isPostingEnabled;
    this.isCaptchaEnabled = isCaptchaEnabled;
  }

  @Override
  public boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof DiscussionConfig)) return false;
    var other = (DiscussionConfig) p0;
    if (this.isPostingEnabled != other.isPostingEnabled) return false;
    if (this.isCaptchaEnabled != other.isCaptchaEnabled) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the flags as hash(posting) * 31 + hash(captcha), where Boolean.hashCode gives 1231
    // for true and 1237 for false; for example (true, false) gives 1231 * 31 + 1237 = 39398.
    var result = Boolean.hashCode(isPostingEnabled);
    result = result * 31 + Boolean.hashCode(isCaptchaEnabled);
    return result;
  }

  @Override
  public String toString() {
    return "DiscussionConfig(isPostingEnabled=" + isPostingEnabled + ", isCaptchaEnabled=" + isCaptchaEnabled + ")";
  }
}
