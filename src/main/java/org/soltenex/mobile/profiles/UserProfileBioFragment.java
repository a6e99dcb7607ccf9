/*
 * Fragment whose Router is field-injected; it stays null until injection runs.
 */
package org.soltenex.mobile.profiles;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.view.Router;

public class UserProfileBioFragment extends BaseFragment {
    @Inject
    Router router;
}
