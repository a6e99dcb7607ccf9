/*
 * An activity that adds nothing to BaseFragmentActivity.
 */
package org.soltenex.mobile.whatsnew;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class WhatsNewActivity extends BaseFragmentActivity {
}
