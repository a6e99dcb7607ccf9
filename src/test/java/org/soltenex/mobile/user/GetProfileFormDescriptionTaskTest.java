/*
 * Runs GetProfileFormDescriptionTask, created as an empty anonymous subclass, against the
 * application context. It blocks on get() for the result, which must be non-null.
 */
package org.soltenex.mobile.user;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetProfileFormDescriptionTaskTest {
    @Test
    public void parsesTheBundledProfileForm() throws Exception {
        GetProfileFormDescriptionTask task = new GetProfileFormDescriptionTask(RuntimeEnvironment.getApplication()) {
        };
        assertNotNull(task.execute().get());
    }
}
