/*
 * Account fragment that only declares four injected fields; AccountFragment_MembersInjector
 * assigns them, so each stays null until injection has run.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.user.UserService;
import org.soltenex.mobile.util.Config;

public class AccountFragment extends BaseFragment {
    @Inject
    Config config;

    @Inject
    IEdxEnvironment environment;

    @Inject
    LoginPrefs loginPrefs;

    @Inject
    UserService userService;
}
