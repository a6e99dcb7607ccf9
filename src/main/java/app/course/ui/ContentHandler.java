/*
 * Composable content callback for a Fragment: $type 0 draws the enrolled-courses content, and any
 * other value draws the homework content. Both pass changed flags built from 1, and the composer
 * comes from the first argument.
 */
package app.course.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentHandler implements Function2 {
   public final int $type;
   public final Fragment receiver;

   /**
    * The changed argument is accepted but not stored; invoke always builds its flags from 1.
    */
   public ContentHandler(Fragment receiver, int changed, int type) {
      this.$type = type;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int type = this.$type;
      Composer composer = (Composer)composerArg;
      switch (type) {
         case 0:
            EnrolledCoursesScreenKt.EnrolledCoursesContent(this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            CourseScreensKt.HomeworkFragmentContent(this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
