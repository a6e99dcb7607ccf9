/*
 * Restart callback that calls HomeworkList again with the courses, index, filter flag, query and
 * callbacks captured at construction, so recomposition reproduces the same call.
 */
package app.course.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CourseListContent implements Function2 {
   public final List $courses;
   public final int $currentIndex;
   public final boolean $isFiltered;
   public final String $searchQuery;
   public final Function1 $onAction;
   public final Function1 $onQueryChange;
   public final int $$changed;

   public CourseListContent(List courses, int currentIndex, boolean isFiltered, String searchQuery, Function1 onAction, Function1 onQueryChange, int changed) {
      this.$courses = courses;
      this.$currentIndex = currentIndex;
      this.$isFiltered = isFiltered;
      this.$searchQuery = searchQuery;
      this.$onAction = onAction;
      this.$onQueryChange = onQueryChange;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Uses the mask captured at creation with bit 1 set, not the changedArg supplied by the
      // composer, which is ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CourseScreensKt.HomeworkList(this.$courses, this.$currentIndex, this.$isFiltered, this.$searchQuery, this.$onAction, this.$onQueryChange, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
