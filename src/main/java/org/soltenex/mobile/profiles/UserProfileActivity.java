/*
 * Activity that extends BaseFragmentActivity and declares no members of its own.
 */
package org.soltenex.mobile.profiles;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class UserProfileActivity extends BaseFragmentActivity {
}
