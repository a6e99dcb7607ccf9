/*
 * Shows program information by hosting a WebViewProgramInfoFragment. When created, the activity
 * records a "Program Info" screen view in analytics.
 */
package org.soltenex.mobile.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.soltenex.mobile.base.WebViewProgramInfoFragment;

public class ProgramInfoActivity extends Hilt_ProgramInfoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, because it reads the inherited environment field.
        environment.getAnalyticsRegistry().trackScreenView("Program Info");
    }

    @Override
    public Fragment getFirstFragment() {
        final WebViewProgramInfoFragment webViewProgramInfoFragment = new WebViewProgramInfoFragment();
        // The launch intent's extras are passed unchanged as the fragment's arguments. If there
        // are no extras, the fragment receives null arguments.
        webViewProgramInfoFragment.setArguments(getIntent().getExtras());
        return webViewProgramInfoFragment;
    }
}
