/*
 * Singleton holding one ComposableBlock built once in the static initializer, so every user shares
 * the same instance.
 */
package app.course.ui;

import composable.ComposableBlock;

import lambdas.ComposeLambda;

public final class CourseListDefaults {
   public static final CourseListDefaults INSTANCE = new CourseListDefaults();
   public static final ComposableBlock sharedCache;

   static {
      ComposeLambda content = new ComposeLambda(4);
      sharedCache = new ComposableBlock(false, 1941171105, content);
   }
}
