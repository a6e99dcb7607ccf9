/*
 * Creates one shared x0.g_2 at class load that wraps ErrorDialogContent variant 0 under a fixed
 * integer key.
 */
package app.media2;

public final class ErrorDialogSingletons {
   public static final ErrorDialogSingletons INSTANCE;
   public static final x0.g_2 firstLambda;

   static {
      INSTANCE = new ErrorDialogSingletons();
      ErrorDialogContent content = new ErrorDialogContent(0);
      firstLambda = new x0.g_2(false, -745266992, content);
   }
}
