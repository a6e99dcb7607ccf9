/*
 * Checks PowerOfTwoUtil.roundToPowerOfTwo. 5 rounds up to 8 and 0 gives 1. A negative input throws
 * IllegalArgumentException with an exact message.
 */
package app.preconditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PowerOfTwoUtilTest {
    @Test
    public void roundsUpAndRejectsNegatives() {
        assertEquals(8, PowerOfTwoUtil.roundToPowerOfTwo(5));
        assertEquals(1, PowerOfTwoUtil.roundToPowerOfTwo(0));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PowerOfTwoUtil.roundToPowerOfTwo(-1));
        // The message text is compared exactly, so any change to its wording breaks this test.
        assertEquals("Given value:-1. Expecting value >= 0.", e.getMessage());
    }
}
