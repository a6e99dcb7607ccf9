/*
 * Fragment that receives a UserService and UserPrefs by field injection; both stay null until
 * injection sets them.
 */
package org.soltenex.mobile.profiles;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.user.UserService;

public class UserProfileAccomplishmentsFragment extends BaseFragment {
    @Inject
    UserService userService;

    @Inject
    UserPrefs userPrefs;
}
