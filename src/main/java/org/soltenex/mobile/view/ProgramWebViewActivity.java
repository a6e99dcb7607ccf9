/*
 * An activity with nothing beyond what BaseFragmentActivity provides.
 */
package org.soltenex.mobile.view;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class ProgramWebViewActivity extends BaseFragmentActivity {
}
