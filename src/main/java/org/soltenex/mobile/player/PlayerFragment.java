/*
 * Fragment whose IEdxEnvironment and LoginPrefs are set by field injection, so both stay null
 * until injection runs.
 */
package org.soltenex.mobile.player;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public class PlayerFragment extends BaseFragment {
    @Inject
    IEdxEnvironment environment;

    @Inject
    LoginPrefs loginPrefs;
}
