/*
 * Shows an entry screen with a sign-in link and a sign-up button, each of which opens another
 * screen through the environment's router. Each time the screen resumes, it checks the stored
 * username; if one is present, the screen closes itself and opens the main dashboard instead.
 */
package org.soltenex.mobile.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.soltenex.mobile.R;
import org.soltenex.mobile.databinding.ActivityLaunchBinding;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public class LaunchActivity extends Hilt_LaunchActivity {

    @Inject
    LoginPrefs loginPrefs;

    /**
     * This method is called when the activity is created.
     *
     * @param savedInstanceState the saved state of the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLaunchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_launch);
        binding.signInTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(environment.getRouter().getLogInIntent());
            }
        });

        binding.signUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                environment.getAnalyticsRegistry().trackUserSignUpForAccount();
                startActivity(environment.getRouter().getRegisterIntent());
            }
        });

        environment.getAnalyticsRegistry().trackScreenView("Launch");
    }

    /**
     * This method is called when the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, so coming back here after a login that stored a
        // username skips this screen.
        if (environment.getLoginPrefs().getUsername() != null) {
            // finish() only schedules the close, so this activity is still a valid context for the
            // dashboard call that follows.
            finish();
            environment.getRouter().showMainDashboard(this);
        }
    }
}
