/*
 * Writes a LinkedImageText with two links, one image and two items to a Parcel. It then reads it
 * back through CREATOR and expects a value equal to the original.
 */
package app.linktext;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LinkedImageTextTest {
    @Test
    public void survivesAParcelRoundTrip() {
        Map<String, String> links = new LinkedHashMap<>();
        links.put("syllabus", "https://courses.local/syllabus");
        links.put("faq", "https://courses.local/faq");
        Map<String, String> images = new LinkedHashMap<>();
        images.put("logo", "https://courses.local/logo.png");
        LinkedImageText text = new LinkedImageText("Read the syllabus", links, images, Arrays.asList("Week 1", "Week 2"));

        Parcel parcel = Parcel.obtain();
        text.writeToParcel(parcel, 0);
        // Rewinds the parcel. Without this, createFromParcel would start reading at the end of the
        // written data.
        parcel.setDataPosition(0);

        // Equality here depends on LinkedImageText.equals covering the text, both maps and the
        // list.
        assertEquals(text, LinkedImageText.CREATOR.createFromParcel(parcel));
        // Recycled only after reading, because the returned object is built from the parcel's
        // contents.
        parcel.recycle();
    }
}
