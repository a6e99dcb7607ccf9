/*
 * ListAction carrying the CourseStatusFilter chosen on a tab; the view model applies that filter
 * and logs it.
 */
package app.course.ui;

import status.CourseStatusFilter;

public final class FilterChangeAction implements ListAction {
   public final CourseStatusFilter courseStatusFilter;

   public FilterChangeAction(CourseStatusFilter courseStatusFilter) {
      this.courseStatusFilter = courseStatusFilter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterChangeAction)) {
         return false;
      } else {
         FilterChangeAction action = (FilterChangeAction)other;
         // Enum constants are singletons, so == compares them correctly; two actions with null
         // filters are equal.
         return this.courseStatusFilter == action.courseStatusFilter;
      }
   }

   @Override
   public final int hashCode() {
      CourseStatusFilter filter = this.courseStatusFilter;
      // A null filter hashes to 0, which matches equals treating two nulls as equal.
      return filter == null ? 0 : filter.hashCode();
   }

   @Override
   public final String toString() {
      return "FilterChange(courseStatusFilter=" + this.courseStatusFilter + ")";
   }
}
