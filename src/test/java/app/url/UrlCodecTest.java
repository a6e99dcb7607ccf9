/*
 * Checks UrlCodec's encoding, lenient decoding and path splitting in one test.
 */
package app.url;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class UrlCodecTest {
    @Test
    public void encodesDecodesAndSplits() {
        assertEquals("a+b%C3%A9%25", UrlCodec.encode("a bé%", StandardCharsets.UTF_8, UrlCodec.UNRESERVED, true));
        assertEquals("a bé%zz", UrlCodec.decode("a+b%C3%A9%zz", StandardCharsets.UTF_8, true));
        // The leading slash yields no segment, while the doubled and trailing slashes each keep an
        // empty one.
        assertEquals(Arrays.asList("a", "", "b", ""), UrlCodec.splitPath("/a//b/"));
    }
}
