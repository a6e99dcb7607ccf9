/*
 * Builds LaunchActivity through its whole lifecycle, then walks the decor view tree depth-first,
 * printing each visible TextView that has text along with its class name. It then measures and
 * lays out that tree by hand at a fixed 1080 by 1920 pixels and draws it into a bitmap of the same
 * size. Doing the layout by hand first makes the view bounds match the bitmap, so the PNG holds
 * the whole screen.
 */
package org.soltenex.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.soltenex.mobile.view.LaunchActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts Program 1 under Robolectric: the manifest's application, then its launcher screen. Prints
 * the texts the screen shows and saves a picture of it to target/program1.png.
 * Run: mvn -o test -Dtest=StartProgram1 -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram1 {
    @Test
    public void start() throws Exception {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Program 1 shows:");
        printTexts(root);
        // Exact measure specs pin the decor view to the bitmap's 1080 by 1920 size, and layout
        // then places it at the origin, so drawing fills the bitmap edge to edge.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/program1.png");
        // Try-with-resources closes the stream even if compress throws; PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree, so a VISIBLE child of an INVISIBLE or GONE
        // parent is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text is printed before the children are visited, which gives pre-order output; an empty
        // TextView prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
