/*
 * An activity whose only member is injected login preferences, set by dependency injection.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public class LoginActivity extends BaseFragmentActivity {
    @Inject
    LoginPrefs loginPrefs;
}
