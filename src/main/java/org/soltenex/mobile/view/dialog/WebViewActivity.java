/*
 * An activity that adds nothing to BaseFragmentActivity.
 */
package org.soltenex.mobile.view.dialog;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class WebViewActivity extends BaseFragmentActivity {
}
