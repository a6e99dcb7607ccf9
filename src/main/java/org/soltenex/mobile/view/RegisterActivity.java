/*
 * An activity whose only members are injected login preferences and a login service, filled by
 * dependency injection.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.authentication.LoginService;
import org.soltenex.mobile.base.BaseFragmentActivity;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public class RegisterActivity extends BaseFragmentActivity {
    @Inject
    LoginPrefs loginPrefs;

    @Inject
    LoginService loginService;
}
