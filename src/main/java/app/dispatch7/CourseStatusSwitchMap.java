/*
 * Builds a static table from each CourseStatus ordinal to a case number: COMPLETED 1, PAST_DUE 2,
 * TODAY 3, THIS_WEEK 4, NEXT_WEEK 5, UPCOMING 6. Any constant not named here keeps the default 0.
 */
package app.dispatch7;

import app.video.CourseStatus;

public abstract class CourseStatusSwitchMap {
  // Maps each course status to its switch case index.
  public static final int[] $SwitchMap$app$video$CourseStatus;

  static {
    // Sized to every enum constant so any ordinal indexes safely.
    int[] cases = new int[CourseStatus.values().length];
    // Each entry is guarded by its own NoSuchFieldError catch, so a missing constant leaves only
    // its slot at 0 while the rest are still filled.
    try {
      cases[CourseStatus.COMPLETED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cases[CourseStatus.PAST_DUE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cases[CourseStatus.TODAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      cases[CourseStatus.THIS_WEEK.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      cases[CourseStatus.NEXT_WEEK.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      cases[CourseStatus.UPCOMING.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$video$CourseStatus = cases;
  }
}
