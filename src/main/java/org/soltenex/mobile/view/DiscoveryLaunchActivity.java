/*
 * Discovery launch activity; it adds no members to BaseFragmentActivity.
 */
package org.soltenex.mobile.view;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class DiscoveryLaunchActivity extends BaseFragmentActivity {
}
