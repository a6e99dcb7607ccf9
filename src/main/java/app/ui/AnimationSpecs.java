/*
 * Builds two x0.g_2 values once, in the static initializer: contentA around a
 * ContentOverlayFunction and contentB around OverlayLambda kind 0, each with its own integer key.
 */
package app.ui;

public final class AnimationSpecs {
    public static final AnimationSpecs INSTANCE;
    public static final x0.g_2 contentA;
    public static final x0.g_2 contentB;

    static {
        INSTANCE = new AnimationSpecs();
        ContentOverlayFunction overlay = new ContentOverlayFunction();
        contentA = new x0.g_2(false, -1571120048, overlay);
        OverlayLambda overlayLambda = new OverlayLambda(0);
        contentB = new x0.g_2(false, -1455401925, overlayLambda);
    }

}
